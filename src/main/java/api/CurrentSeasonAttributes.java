/*
 * Collects, for one day, the file paths of the vespers slide decks. The season, Sunday and
 * occasion are copied from a CurrentSeasonInterpreter, and the season-dependent decks (verse of
 * the cymbals and both doxology lists) are asked of that interpreter. The remaining slots get
 * fixed BackBone paths or an empty string. The constructor does all the work and reaches Dropbox
 * through the interpreter, so it can throw Dropbox and I/O errors.
 */
package api;

import com.dropbox.core.DbxException;

import java.io.IOException;
import java.util.ArrayList;

public class CurrentSeasonAttributes {
	
	public String Season;
	public String Sunday;
	public String Ocassion;

//VESPERS
	public String vespersPrayerofThanksgiving;
	
	public String vespersVerseofTheCymbals;
	
	public String vespersLitaines;
	
	public String vespersPreDoxoPrayers;
	
	public ArrayList<String> seasonVespersDoxologies;
	
	public ArrayList<String> optionalDoxogies;
	
	public String vespersPostDoxoPrayers;
	
	public String vespersLitanyofTheGospel;
	
	public String vespersGospel;
	
	public String vespersGospelResponse;

	public String vespers5ShortLitanies;
	
	public String vespersAbsolution;
	
	public String vespersConcludingHymn;
	
	public String vespersConclusion;

	public CurrentSeasonAttributes(CurrentSeasonInterpreter csi) throws DbxException, IOException {
		this.Season = csi.Season;
		this.Sunday = csi.Sunday;
		this.Ocassion = csi.Ocassion;
		
		// Fixed paths are relative with no leading slash, the same form the Dropbox listings
		// return.
		this.vespersPrayerofThanksgiving = "PowerPoints/BackBone/PrayerOfThanksgiving.pptx";
		this.vespersVerseofTheCymbals = csi.getVespersVerseofCymbals();
		this.vespersLitaines = "PowerPoints/BackBone/LitanyofTheDeparted.pptx";
		this.vespersPreDoxoPrayers = "PowerPoints/BackBone/GraciouslyAccordOLord.pptx";
		this.seasonVespersDoxologies = csi.getVespersDoxologies();
		this.optionalDoxogies = csi.getOptionalDoxologies();
		this.vespersPostDoxoPrayers = "PowerPoints/BackBone/Creed.pptx";
		this.vespersLitanyofTheGospel = "PowerPoints/BackBone/litanyofthegospel.pptx";
		// These three slots are set to empty strings rather than left null.
		this.vespersGospel = "";
		this.vespersGospelResponse = "";
		this.vespers5ShortLitanies = "PowerPoints/BackBone/5ShortLitanies.pptx";
		this.vespersAbsolution = "PowerPoints/BackBone/absolutionToTheSon.pptx";
		this.vespersConcludingHymn = "";
		this.vespersConclusion = "PowerPoints/BackBone/Conclusion.pptx";
	
	}
	
}
