package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A disease that matches the chosen symptoms and answers, with the department that treats it.
 */
public class ListItemPossibleDiseaseModel {
    public long id;
    public String name;
    public String dept_name;
    public String description;

    public ListItemPossibleDiseaseModel(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
        dept_name = json.optString("dept_name");
        description = json.optString("description");
    }
}
