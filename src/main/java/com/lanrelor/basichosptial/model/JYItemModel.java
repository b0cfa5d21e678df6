/*
 * Reads one lab result line from JSON. optString gives an empty string for any absent key, so no
 * field is null after construction.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * One result item of a lab test. abnormal_indicator is "H" (high), "L" (low) or anything else for
 * a normal result.
 */
public class JYItemModel {

    public String report_item_name;
    public String result;
    public String reference;
    public String units;
    public String abnormal_indicator;

    public JYItemModel(JSONObject json) {
        report_item_name = json.optString("report_item_name");
        result = json.optString("result");
        reference = json.optString("reference");
        units = json.optString("units");
        abnormal_indicator = json.optString("abnormal_indicator");
    }
}
