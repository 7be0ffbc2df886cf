/*
 * Derives one church year's feast and fast days from a single Resurrection Sunday and holds each
 * in a public field. Movable days are fixed day offsets from it, the summer and September days are
 * fixed Coptic dates, and the Nativity days are fixed Gregorian dates. All of it is computed once,
 * in the constructor.
 */
package api;

import java.time.LocalDate;

public class Occasions {

	/*
	 * the days of the church year of one Resurrection Sunday
	 */
	public CrDateTime JONAH_FAST_BEGIN;
	public CrDateTime JONAH_PASSOVER;
	public CrDateTime GREAT_FAST_SUNDAY_0;
	public CrDateTime LAST_FRIDAY_OF_GREAT_FAST;
	public CrDateTime RESURRECTION;
	public CrDateTime ASCENSION;
	public CrDateTime PENTECOST_FEAST;
	public CrDateTime APOSTLES_FAST_BEGIN;
	public CrDateTime APOSTLES_FEAST;
	public CrDateTime STMARY_FAST_BEGIN;
	public CrDateTime MESORE_16;
	public CrDateTime NEW_YEAR;
	public CrDateTime THOOUT_FEAST_CROSS_1;
	public CrDateTime NATIVITY_FAST_BEGIN;
	public CrDateTime NATIVITY_CELEBRATE;

	/*
	 * true when NEW_YEAR falls on a Sunday
	 */
	public boolean newYearonSunday;

	public Occasions(CrDateTime resurrection) {
		LocalDate r = resurrection.date;
		// Resurrection falls in spring, when the Coptic year is the Gregorian year minus 284: 2022
		// gives 1738, whose Epep and Mesore fall in summer 2022.
		int copticYear = r.getYear() - 284;
		// For 2022-04-24, minus 69 days gives Monday, February 14; minus 66 gives the Thursday
		// after it.
		this.JONAH_FAST_BEGIN = new CrDateTime(r.minusDays(69));
		this.JONAH_PASSOVER = new CrDateTime(r.minusDays(66));
		this.GREAT_FAST_SUNDAY_0 = new CrDateTime(r.minusDays(56));
		this.LAST_FRIDAY_OF_GREAT_FAST = new CrDateTime(r.minusDays(9));
		this.RESURRECTION = resurrection;
		this.ASCENSION = new CrDateTime(r.plusDays(39));
		this.PENTECOST_FEAST = new CrDateTime(r.plusDays(49));
		this.APOSTLES_FAST_BEGIN = new CrDateTime(r.plusDays(50));
		this.APOSTLES_FEAST = new CrDateTime(CopticDate.toGregorian(copticYear, 11, 5));
		this.STMARY_FAST_BEGIN = new CrDateTime(CopticDate.toGregorian(copticYear, 12, 1));
		this.MESORE_16 = new CrDateTime(CopticDate.toGregorian(copticYear, 12, 16));
		// Thoout 1 of the next Coptic year: 2022-09-11 for 2022, but 2023-09-12 for 2023, because
		// 1739 has a six-day Nesi.
		this.NEW_YEAR = new CrDateTime(CopticDate.toGregorian(copticYear + 1, 1, 1));
		this.THOOUT_FEAST_CROSS_1 = new CrDateTime(CopticDate.toGregorian(copticYear + 1, 1, 17));
		this.NATIVITY_FAST_BEGIN = new CrDateTime(LocalDate.of(r.getYear(), 11, 25));
		this.NATIVITY_CELEBRATE = new CrDateTime(LocalDate.of(r.getYear() + 1, 1, 7));
		this.newYearonSunday = this.NEW_YEAR.getDayOfWeek() == CrDateTime.SUNDAY;
	}

}
