/*
 * Plain holder with no constructor: whoever builds the list fills each field, and _id groups rows
 * under one header.
 */
package zj.health.patient.model;

/**
 * One department under its category header. Departments of one category share _id, the
 * category's index in the reply.
 */
public class ListItemDepartStackModel {
    public long _id;
    public String dept_id;
    public String dept_name;
    public String short_name;
    public String category_id;
    public String category_name;
}
