/*
 * Copies one disease's name, treating department and description from a JSON object, each an empty
 * string if its key is absent.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A disease that matches the chosen symptoms and answers, with the department that treats it.
 */
public class ListItemPossibleDiseaseModel {
    public String name;
    public String dept_name;
    public String description;

    public ListItemPossibleDiseaseModel(JSONObject json) {
        name = json.optString("name");
        dept_name = json.optString("dept_name");
        description = json.optString("description");
    }
}
