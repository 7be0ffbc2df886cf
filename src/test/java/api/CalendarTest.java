/*
 * Checks the date arithmetic end to end. Each helper builds an OccasionEvaluatorTest from a
 * Calendar set to a Gregorian day. The tests compare Coptic and Gregorian text, Resurrection and
 * occasion dates, occasion names, and the season text and its parts.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.Calendar;
import org.junit.Test;

public class CalendarTest {

	static OccasionEvaluatorTest evaluator(int year, int month, int day) {
		Calendar cal = Calendar.getInstance();
		// Calendar months count from 0, hence month - 1; cal keeps the current time of day, which
		// CrDateTime drops.
		cal.set(year, month - 1, day);
		return new OccasionEvaluatorTest(new CrDateTime(cal));
	}

	static String season(int year, int month, int day) {
		return new SeasonEvaluatorTest(evaluator(year, month, day)).getCurrentSeason();
	}

	static CurrentSeasonInterpreter interpreter(int year, int month, int day) {
		OccasionEvaluatorTest oet = evaluator(year, month, day);
		return new CurrentSeasonInterpreter(new SeasonEvaluatorTest(oet), oet);
	}

	@Test
	public void copticAndGregorianDates() {
		CrDateTime day = evaluator(2022, 8, 21).today;
		// August 21, 2022 is 344 days after Thoout 1, 1738: month 344 / 30 + 1 = 12, Mesore, and
		// day 344 % 30 + 1 = 15.
		assertEquals("Mesore 15, 1738", day.asCopticDate().toCopticString());
		assertEquals("Sunday, August 21, 2022", day.toGregorianString(true));
		assertEquals("August 21, 2022", day.toGregorianString(false));
		// 1739 % 4 == 3, so Nesi gets a sixth day and Thoout 1 moves to September 12.
		assertEquals("Nesi 6, 1739", evaluator(2023, 9, 11).today.asCopticDate().toCopticString());
		assertEquals("Thoout 1, 1740", evaluator(2023, 9, 12).today.asCopticDate().toCopticString());
	}

	@Test
	public void resurrectionAndOccasions() {
		// For 2022 the computus gives Julian April 11, then 2022 / 100 - 2022 / 400 - 2 = 13 days
		// later is April 24.
		assertEquals(LocalDate.of(2022, 4, 24), CrDateTime.getResurrectionSunday(2022).date);
		assertEquals(LocalDate.of(2024, 5, 5), CrDateTime.getResurrectionSunday(2024).date);
		Occasions occasions = new Occasions(CrDateTime.getResurrectionSunday(2022));
		assertEquals(LocalDate.of(2022, 2, 14), occasions.JONAH_FAST_BEGIN.date);
		assertEquals(LocalDate.of(2022, 7, 12), occasions.APOSTLES_FEAST.date);
		assertEquals(LocalDate.of(2022, 9, 11), occasions.NEW_YEAR.date);
		assertTrue(occasions.newYearonSunday);
		occasions = new Occasions(CrDateTime.getResurrectionSunday(2023));
		assertEquals(LocalDate.of(2023, 9, 12), occasions.NEW_YEAR.date);
		assertFalse(occasions.newYearonSunday);
	}

	@Test
	public void eventToday() {
		assertEquals("RESURRECTION", evaluator(2023, 4, 16).eventToday());
		assertEquals("", evaluator(2023, 4, 17).eventToday());
		// January 7 is within the first seven days of the year, so the occasions come from the
		// 2022 Resurrection, whose NATIVITY_CELEBRATE is 2023-01-07.
		assertEquals("NATIVITY_CELEBRATE", evaluator(2023, 1, 7).eventToday());
	}

	@Test
	public void currentSeason() {
		assertEquals("Standard Season", season(2022, 10, 17));
		assertEquals("1 Sunday of Toobe% Standard Season", season(2023, 1, 15));
		assertEquals("%IN GREAT FAST% ", season(2023, 3, 10));
		assertEquals("%IN HOLY 50 DAYS - FIRST 40 DAYS% RESURRECTION", season(2023, 4, 16));
		assertEquals("%IN NEW YEAR PERIOD %NEW_YEAR", season(2022, 9, 11));
		assertEquals("1 Sunday of Thoout%IN NEW YEAR PERIOD %", season(2022, 9, 18));
		// February 9, 2023 is 66 days before April 16, 2023; where the day is an occasion, the
		// expected text ends with its name.
		assertEquals("%IN JONAHS FAST% JONAH_PASSOVER", season(2023, 2, 9));
		assertEquals("%IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION% PENTECOST_FEAST", season(2023, 6, 4));
		assertEquals("%IN APOSTLES FAST% APOSTLES_FAST_BEGIN", season(2023, 6, 5));
		assertEquals("%IN NATIVITY FAST% NATIVITY_FAST_BEGIN", season(2026, 11, 25));
	}

	@Test
	public void interpreterSplitsTheSeason() {
		CurrentSeasonInterpreter sunday = interpreter(2023, 1, 15);
		// Sunday is the text before the first % (null when there is none), and Season is the text
		// after it, up to any second %, with spaces kept.
		assertEquals("1 Sunday of Toobe", sunday.Sunday);
		assertEquals(" Standard Season", sunday.Season);
		assertEquals("PowerPoints/Annual/VerseOfTheCymbalsStandardVespers.pptx", sunday.getVespersVerseofCymbals());
		CurrentSeasonInterpreter lent = interpreter(2023, 3, 10);
		assertEquals("IN GREAT FAST", lent.Season);
		assertEquals("PowerPoints/Lent/VerseOfCymbalsLent.pptx", lent.getVespersVerseofCymbals());
		CurrentSeasonInterpreter weekday = interpreter(2022, 10, 17);
		assertEquals("Standard Season", weekday.Season);
		assertNull(weekday.Sunday);
	}

}
