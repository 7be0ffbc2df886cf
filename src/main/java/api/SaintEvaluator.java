/*
 * Only pairs a Coptic day with its church year's Occasions.
 */
package api;

public class SaintEvaluator {

	public CopticDate date;

	public Occasions occasions;

	public SaintEvaluator(CopticDate date, Occasions occasions) {
		this.date = date;
		this.occasions = occasions;
	}

}
