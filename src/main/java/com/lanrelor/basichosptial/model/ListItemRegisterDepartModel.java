/*
 * Reads a department's code and name from JSON. optString makes both empty strings when absent,
 * which the name filter relies on when it calls toLowerCase.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * One department that takes bookings.
 */
public class ListItemRegisterDepartModel {

    public String dept_code;
    public String dept_name;

    public ListItemRegisterDepartModel(JSONObject json) {
        dept_code = json.optString("dept_code");
        dept_name = json.optString("dept_name");
    }
}
