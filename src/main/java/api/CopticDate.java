package api;

import java.time.LocalDate;

/*
 * a day in the Coptic calendar: twelve months of 30 days, then Nesi of 5 days, or 6 in a year Y with Y % 4 == 3
 */
public class CopticDate {

	/**
	 * Index 12 (Nesi) is reached only for days 361 to 366 of a year, where dayOfYear / 30 gives
	 * 12.
	 */
	public static final String[] MONTHS = { "Thoout", "Paope", "Hathor", "Koiak", "Toobe", "Meshir", "Paremhat",
			"Parmoute", "Pashons", "Paone", "Epep", "Mesore", "Nesi" };

	/*
	 * epoch day of Thoout 1 of the year 1 (29 August 284)
	 */
	public static final long EPOCH = LocalDate.of(284, 8, 29).toEpochDay();

	public int year;

	public int month;

	public int day;

	public CopticDate(LocalDate date) {
		long days = date.toEpochDay() - EPOCH;
		// Counts 365-day years plus one extra day every fourth year. For days >= 0: days 1095
		// gives year 3 (its Nesi 6), and days 1096 gives year 4.
		this.year = (int) ((4 * days + 1463) / 1461);
		int dayOfYear = (int) (date.toEpochDay() - toGregorian(this.year, 1, 1).toEpochDay());
		// Day of year 365 gives month 13, day 6, which is Nesi 6.
		this.month = dayOfYear / 30 + 1;
		this.day = dayOfYear % 30 + 1;
	}

	/*
	 * the Gregorian day of a Coptic year, month (1 is Thoout) and day
	 */
	public static LocalDate toGregorian(int year, int month, int day) {
		// year / 4 is the number of Nesi 6 days in the years before this one. For year 8, years 3
		// and 7 give 2.
		return LocalDate.ofEpochDay(EPOCH + 365L * (year - 1) + year / 4 + 30 * (month - 1) + day - 1);
	}

	public int getDayOfMonth() {
		return this.day;
	}

	/*
	 * "Mesore 15, 1738"
	 */
	public String toCopticString() {
		return MONTHS[this.month - 1] + " " + this.day + ", " + this.year;
	}

}
