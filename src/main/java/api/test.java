/*
 * Runs the season pipeline once for a fixed Gregorian date and prints each stage: the Coptic and
 * Gregorian dates, the season string and the interpreter's three parts. It then builds the vespers
 * attributes and lists a Dropbox folder.
 */
package api;

import com.dropbox.core.DbxException;

import java.io.IOException;
import java.util.Calendar;

public class test {

		public static void main (String[] args) throws DbxException, IOException {
			
		Calendar  cal = Calendar.getInstance();
		// Calendar months are zero-based, so the Calendar.AUGUST constant is used instead of 8.
		// The time of day stays whatever getInstance() returned.
		cal.set(2022, Calendar.AUGUST, 21);	
		
		CrDateTime cr = new CrDateTime(cal);
		
		Occasions oc = new Occasions(CrDateTime.getResurrectionSunday(cr.getYear()));
		
		System.out.println("Today's Date: " + cr.asCopticDate().toCopticString());
		System.out.println("Today's Date: " + cr.toGregorianString(true));
		
		OccasionEvaluatorTest oet = 
		new OccasionEvaluatorTest(cr);
		
		SeasonEvaluatorTest set = new SeasonEvaluatorTest(oet);
		
		System.out.println("SesasonEvaluatorTest " + set.getCurrentSeason());
		 
		SaintEvaluator see = new SaintEvaluator(cr.asCopticDate(),oc);
		
		CurrentSeasonInterpreter current = new CurrentSeasonInterpreter(set,oet);

		
		System.out.println(current.Season);
		System.out.println(current.Sunday);
		System.out.println(current.Ocassion);
			
		CurrentSeasonAttributes csa = new CurrentSeasonAttributes(current);
		
		try {
			dropboxApiHandler.getList("/Powerpoints");
		} catch (IOException e) {
			
			e.printStackTrace();
		}
		
}
}
