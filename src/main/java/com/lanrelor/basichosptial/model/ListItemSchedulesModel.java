/*
 * Builds one schedule from JSON. The plain fields are read with optString, so absent keys give
 * empty strings, and the queues array is copied into a fresh list.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One doctor's schedule on one day. id is set by ListRegisterSchedulesTask (the day's index);
 * queues holds the queue numbers still free.
 */
public class ListItemSchedulesModel {

    public long id;
    public String schedult_id;
    public String order_date;
    public String showWeek;
    public String dept_code;
    public String dept_name;
    public String doctor_id;
    public String doctor_name;
    public String doctor_title;
    public String fee;
    public ArrayList<String> queues;

    public ListItemSchedulesModel(JSONObject json) {
        schedult_id = json.optString("schedult_id");
        order_date = json.optString("order_date");
        // The JSON key is show_week, unlike the field name.
        showWeek = json.optString("show_week");
        dept_code = json.optString("dept_code");
        dept_name = json.optString("dept_name");
        doctor_id = json.optString("doctor_id");
        doctor_name = json.optString("doctor_name");
        doctor_title = json.optString("doctor_title");
        fee = json.optString("fee");
        // Always created, so queues is empty rather than null when the reply has no queues array.
        // Elements are read with optString, so a number such as 12 becomes "12".
        queues = new ArrayList<String>();
        JSONArray array = json.optJSONArray("queues");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                queues.add(array.optString(i));
            }
        }
    }
}
