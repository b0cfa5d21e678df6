/*
 * Reads one lab test entry from JSON with optString, so each of the five fields is an empty
 * string, never null, when its key is absent. The date-time is kept as the server's text,
 * unparsed.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * One lab test of a patient: the numbers that find its results, the specimen, what was asked for
 * and when.
 */
public class ListItemJYModel {

    public String test_no;
    public String lab_no;
    public String specimen;
    public String notes_for_spcm;
    public String requested_date_time;

    public ListItemJYModel(JSONObject json) {
        test_no = json.optString("test_no");
        lab_no = json.optString("lab_no");
        specimen = json.optString("specimen");
        notes_for_spcm = json.optString("notes_for_spcm");
        requested_date_time = json.optString("requested_date_time");
    }
}
