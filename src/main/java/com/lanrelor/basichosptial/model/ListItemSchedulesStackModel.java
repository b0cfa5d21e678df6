/*
 * Holds one doctor schedule row with its date, week, department, doctor and fee fields. Each field
 * is read as a string from the JSON key of the same name, and a missing key gives an empty string.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemSchedulesStackModel {

    /**
     * _id is never read from JSON; it stays 0 unless a caller sets it.
     */
    public long _id;

    public String clinic_date;
    public String week;
    public String date_plan_id;
    public String dept_code;

    public String dept_name;
    public String doct_code;
    public String doct_name;
    public String doct_title;
    public String clinic_fee;
    public String register_fee;
    public String total_fee;
    public String flag;

    /**
     * Leaves every field null, for callers that fill the fields themselves.
     */
    public ListItemSchedulesStackModel() {
    }

    public ListItemSchedulesStackModel(JSONObject json) {
        clinic_date = json.optString("clinic_date");
        week = json.optString("week");
        date_plan_id = json.optString("date_plan_id");
        dept_code = json.optString("dept_code");

        dept_name = json.optString("dept_name");
        doct_code = json.optString("doct_code");
        doct_name = json.optString("doct_name");
        doct_title = json.optString("doct_title");
        clinic_fee = json.optString("clinic_fee");
        register_fee = json.optString("register_fee");
        total_fee = json.optString("total_fee");
        flag = json.optString("flag");
    }

}
