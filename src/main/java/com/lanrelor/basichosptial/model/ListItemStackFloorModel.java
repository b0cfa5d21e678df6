/*
 * Plain holder for one floor of a building, which callers such as FloorStackTask fill field by
 * field.
 */
package com.lanrelor.basichosptial.model;

public class ListItemStackFloorModel {

    public long _id;
    public String build_name;
    public String faculty_id;
    public String faculty_name;
    public String floor;

}
