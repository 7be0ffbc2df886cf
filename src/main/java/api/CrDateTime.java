package api;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Locale;

public class CrDateTime {

	public static final DayOfWeek SUNDAY = DayOfWeek.SUNDAY;

	/*
	 * the day, without a time
	 */
	public LocalDate date;

	public CrDateTime(LocalDate date) {
		this.date = date;
	}

	/*
	 * the Calendar's day; its time of day is ignored
	 */
	public CrDateTime(Calendar cal) {
		// Calendar.MONTH counts from 0, so 1 is added.
		this(LocalDate.of(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)));
	}

	/*
	 * Coptic (Orthodox) Easter of a Gregorian year: the Julian computus, moved to the Gregorian calendar
	 */
	public static CrDateTime getResurrectionSunday(int year) {
		// Julian Easter for 2022: d = 17, e = 3, and d + e + 114 = 134 gives month 4, day 11.
		// Adding 13 days gives April 24.
		int d = (19 * (year % 19) + 15) % 30;
		int e = (2 * (year % 4) + 4 * (year % 7) - d + 34) % 7;
		LocalDate julian = LocalDate.of(year, (d + e + 114) / 31, (d + e + 114) % 31 + 1);
		// The Julian-to-Gregorian gap, taken from the Gregorian year. It is 13 for 1900 to 2099.
		return new CrDateTime(julian.plusDays(year / 100 - year / 400 - 2));
	}

	public int getYear() {
		return this.date.getYear();
	}

	public DayOfWeek getDayOfWeek() {
		return this.date.getDayOfWeek();
	}

	/*
	 * true when the day is on or after first and on or before last
	 */
	public boolean isBetween(CrDateTime first, CrDateTime last) {
		// Both ends count, so first and last are themselves between.
		return !this.date.isBefore(first.date) && !this.date.isAfter(last.date);
	}

	/*
	 * "Sunday, August 21, 2022", or "August 21, 2022" without the day of the week
	 */
	public String toGregorianString(boolean withDayOfWeek) {
		return this.date.format(DateTimeFormatter.ofPattern((withDayOfWeek ? "EEEE, " : "") + "MMMM d, yyyy", Locale.ENGLISH));
	}

	public CopticDate asCopticDate() {
		return new CopticDate(this.date);
	}

}
