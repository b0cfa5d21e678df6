package zj.health.patient.model;

import org.json.JSONObject;

/**
 * One department of the hospital's department classes.
 */
public class ListItemDepartClassModel {
    public String dept_id;
    public String dept_name;

    public ListItemDepartClassModel(JSONObject json) {
        dept_id = json.optString("dept_id");
        dept_name = json.optString("dept_name");
    }
}
