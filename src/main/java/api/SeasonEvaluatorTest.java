/*
 * Builds the season string for the evaluator's current day. It tests date ranges from
 * OccasionEvaluatorTest.occasions in a fixed order and returns at the first match, so earlier
 * periods win where ranges overlap. CurrentSeasonInterpreter splits the result on its '%'
 * separators, and the spaces around them become part of the names it matches.
 */
package api;

public class SeasonEvaluatorTest {

	/*
	 * instance for the evaluator class
	 */
	public OccasionEvaluatorTest eval;
	
	
	/*
	 * evaluator constructor
	 */
	public SeasonEvaluatorTest(OccasionEvaluatorTest eval) {
		this.eval = eval;
	}

	
	/*
	 * returns a string of '%'-separated parts: an optional "(N) Sunday of (MONTH)" prefix,
	 * the period name and the occasion, or "Standard Season" when there is neither
	 */

	public String getCurrentSeason() {

		String SundayofTheWeek = "";
		// Counts which Sunday of the Coptic month this is: days 1–7 give 1 and days 8–14 give 2,
		// so day 15 gives (15 - 1)/7 + 1 = 3.
		int Sunday = (this.eval.today.asCopticDate().getDayOfMonth() - 1)/7 + 1;
		// The prefix is added only on Sundays and uses the first word of the Coptic date string.
		if(this.eval.today.getDayOfWeek() == CrDateTime.SUNDAY)
			SundayofTheWeek = SundayofTheWeek + Sunday + " Sunday of " +  this.eval.today.asCopticDate().toCopticString().split(" ")[0];
		
		if (this.eval.today.isBetween(this.eval.occasions.JONAH_FAST_BEGIN, this.eval.occasions.JONAH_PASSOVER))
			return SundayofTheWeek  + "%IN JONAHS FAST% " + this.eval.eventToday();

		// Great Fast, Holy 50 Days and Nativity Fast results never carry the Sunday prefix, so
		// their strings start with '%'.
		if (this.eval.today.isBetween(this.eval.occasions.GREAT_FAST_SUNDAY_0, this.eval.occasions.LAST_FRIDAY_OF_GREAT_FAST))
			return "%IN GREAT FAST% " + this.eval.eventToday();

		if (this.eval.today.isBetween(this.eval.occasions.RESURRECTION, this.eval.occasions.PENTECOST_FEAST)) {
			if (this.eval.today.isBetween(this.eval.occasions.RESURRECTION, this.eval.occasions.ASCENSION))
				return "%IN HOLY 50 DAYS - FIRST 40 DAYS% " + this.eval.eventToday();
			if (this.eval.today.isBetween(this.eval.occasions.ASCENSION, this.eval.occasions.PENTECOST_FEAST))
				return "%IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION% " + this.eval.eventToday();
		}

		if (this.eval.today.isBetween(this.eval.occasions.APOSTLES_FAST_BEGIN, this.eval.occasions.APOSTLES_FEAST))
			return SundayofTheWeek  + "%IN APOSTLES FAST% "  + this.eval.eventToday();

		if (this.eval.today.isBetween(this.eval.occasions.STMARY_FAST_BEGIN, this.eval.occasions.MESORE_16))
			return SundayofTheWeek  + "%IN ST. MARY'S FAST% "  + this.eval.eventToday();

		if (this.eval.today.isBetween(this.eval.occasions.NEW_YEAR, this.eval.occasions.THOOUT_FEAST_CROSS_1)) {
			
			// When the new year fell on a Sunday, the count is shifted down by one, and a count of
			// zero drops the prefix.
			if(eval.occasions.newYearonSunday) {
				  Sunday = Sunday -1;
				  if(Sunday==0)
					  SundayofTheWeek = "";
				  else
				  SundayofTheWeek = Sunday + " Sunday of " +  this.eval.today.asCopticDate().toCopticString().split(" ")[0];
			}
			
			return SundayofTheWeek  +  "%IN NEW YEAR PERIOD %" + this.eval.eventToday();
		}

		if (this.eval.today.isBetween(this.eval.occasions.NATIVITY_FAST_BEGIN, this.eval.occasions.NATIVITY_CELEBRATE))
			return "%IN NATIVITY FAST% " + this.eval.eventToday();

		else
			if(this.eval.eventToday().equals(""))
				return SundayofTheWeek + (SundayofTheWeek.equals("") ? "" : "% ") + "Standard Season";
			else
				return SundayofTheWeek + "% " + this.eval.eventToday();
		
	}

}
