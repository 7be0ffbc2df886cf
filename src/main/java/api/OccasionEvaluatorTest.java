package api;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.HashMap;

public class OccasionEvaluatorTest {

	public CrDateTime today;

	public Occasions occasions;

	/*
	 * the name of each occasion (its Occasions field), by its day
	 */
	public HashMap<LocalDate, String> masterOccasionList = new HashMap<>();

	public OccasionEvaluatorTest(CrDateTime today) {
		this.today = today;
		// During January 1 to 7, the previous year's Easter is used. This keeps NATIVITY_CELEBRATE
		// (January 7 of the following year) in the table. The current year is used from January 8.
		this.occasions = new Occasions(CrDateTime.getResurrectionSunday(today.date.getDayOfYear() <= 7 ? today.getYear() - 1 : today.getYear()));
		for (Field field : Occasions.class.getFields()) {
			if (field.getType() == CrDateTime.class) {
				try {
					// When two occasions share a day, the one put later keeps the day. Field order
					// from getFields is not fixed. Only CrDateTime fields are put, so
					// newYearonSunday is left out.
					this.masterOccasionList.put(((CrDateTime) field.get(this.occasions)).date, field.getName());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	/*
	 * the name of the occasion that falls on today, or "" when none does
	 */
	public String eventToday() {
		return this.masterOccasionList.getOrDefault(this.today.date, "");
	}

}
