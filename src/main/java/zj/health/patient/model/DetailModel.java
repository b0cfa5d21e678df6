package zj.health.patient.model;

/**
 * One row of a detail list. type 0 is a label, type 1 a value; contentType 1 marks plain text.
 */
public class DetailModel {

	public String text;
	public int type;
	public int contentType;
}
