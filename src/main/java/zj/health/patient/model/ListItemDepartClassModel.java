/*
 * Reads a department's id and name from a JSON object; getKey gives FactoryAdapter the name, and
 * the id is carried only as a public field.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * One department of the hospital's department classes. The row shows the name.
 */
public class ListItemDepartClassModel implements FactoryAdapter.AdapterSingleKeyListener {
    public String dept_id;
    public String dept_name;

    public ListItemDepartClassModel(JSONObject json) {
        // Both fields fall back to an empty string when their key is absent.
        dept_id = json.optString("dept_id");
        dept_name = json.optString("dept_name");
    }

    @Override
    public String getKey() {
        return dept_name;
    }
}
