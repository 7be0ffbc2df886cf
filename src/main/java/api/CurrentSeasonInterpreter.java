/*
 * Splits the '%'-separated string from SeasonEvaluatorTest into Sunday, season and occasion parts,
 * then maps the season to slide deck paths. The constructor must run first, because both season
 * lookups switch on Season. The doxology lookups get their file lists from dropboxApiHandler.
 */
package api;

import com.dropbox.core.DbxException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class CurrentSeasonInterpreter {
	
	public String Season;
	
	public String Sunday;
	
	public String Ocassion;
	
	public String[] CurrentSeason;
	
	public CurrentSeasonInterpreter(SeasonEvaluatorTest set, OccasionEvaluatorTest oet) {
		
		// String.split keeps a leading empty part and drops only trailing empty ones, so "%IN
		// GREAT FAST% " gives ["", "IN GREAT FAST", " "]: Sunday becomes "", Season the period
		// name and Ocassion a single space.
		this.CurrentSeason = set.getCurrentSeason().split("%");
		System.out.println(Arrays.toString(CurrentSeason));
		if(this.CurrentSeason.length==1) {
			this.Season = this.CurrentSeason[0];
		}
		
		if(this.CurrentSeason.length==2) {
			// With two parts, the second is an occasion only if it is a value in
			// masterOccasionList; otherwise it is taken as the season, as in "3 Sunday of X%
			// Standard Season".
			if(oet.masterOccasionList.containsValue(this.CurrentSeason[1])) {
				this.Sunday = this.CurrentSeason[0];
				this.Ocassion = this.CurrentSeason[1];
			}else {
				this.Sunday = this.CurrentSeason[0];
				this.Season = this.CurrentSeason[1];
			}
		}
		
		if(this.CurrentSeason.length>2) {
			this.Sunday = this.CurrentSeason[0];
			this.Season = this.CurrentSeason[1];
			this.Ocassion = this.CurrentSeason[2];
		}
			
	}
	
	public String getVespersVerseofCymbals(){
		
		switch(this.Season) {
		
		case "IN JONAHS FAST":
			return "";
			
		case "IN NEW YEAR PERIOD":
			return "PowerPoints/New Year Period/NewYearVerseOfCymbals.pptx";
			
		// Has a trailing space because the New Year period is written as "%IN NEW YEAR PERIOD %",
		// which leaves the space inside the split part.
		case "IN NEW YEAR PERIOD ":
			return "PowerPoints/New Year Period/NewYearVerseOfCymbals.pptx";
			
		case "IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION":
			return "PowerPoints/Holy 50 Days/VerseOfCymbalsAscension.pptx";
		
		case "IN HOLY 50 DAYS - FIRST 40 DAYS":
			return "PowerPoints/Holy 50 Days/VerseOfCymbals40Days.pptx";
		
		case "IN GREAT FAST":
			return "PowerPoints/Lent/VerseOfCymbalsLent.pptx";
		
			default: 
				return "PowerPoints/Annual/VerseOfTheCymbalsStandardVespers.pptx";
		
		}
		
	}
	
	public ArrayList<String> getVespersDoxologies() throws DbxException, IOException {
		
		ArrayList<String> answer = new ArrayList<>();
	
		switch (this.Season) {
		
		case "Standard Season":
			 answer =dropboxApiHandler.getList("/PowerPoints/Annual/Doxologies");
			Collections.sort(answer);
			answer.add(0,"PowerPoints/BackBone/VespersDoxologiesStMary.pptx");
			
			return answer;
		
		// The leading space matches the "% Standard Season" form produced when a Sunday prefix is
		// present.
		case " Standard Season":
			 answer =dropboxApiHandler.getList("/PowerPoints/Annual/Doxologies");
			Collections.sort(answer);
			answer.add(0,"PowerPoints/BackBone/VespersDoxologiesStMary.pptx");
			
			return answer;
		
		}
		
		// Any other season yields an empty list.
		return answer;
	 	
	}
	
	public ArrayList<String> getOptionalDoxologies() throws DbxException, IOException{
		return dropboxApiHandler.getList("/PowerPoints/Doxologies");
		
	}
	
}
