/*
 * Reads an exam report's number, class and sub-class from JSON with optString, so a missing key
 * gives an empty string rather than null.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * One exam report of a patient: its number, class and sub-class.
 */
public class ListItemJCModel {

    public String exam_no;
    public String exam_class;
    public String exam_sub_class;

    public ListItemJCModel(JSONObject json) {
        exam_no = json.optString("exam_no");
        exam_class = json.optString("exam_class");
        exam_sub_class = json.optString("exam_sub_class");
    }
}
