/*
 * Plain holder of a row's text and its type codes, all set by callers.
 */
package zj.health.patient.model;

/**
 * One row of a detail list: type 0 a label, type 1 a value.
 */
public class DetailModel {

	public String text;
	public int type;
	public int contentType;
}
