/*
 * Reads a symptom's numeric id and text from a JSON object.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A symptom of a body area.
 */
public class ListItemPossibleSymptomModel {
    public long id;
    public String symptom;

    public ListItemPossibleSymptomModel(JSONObject json) {
        // 0 when id is missing.
        id = json.optLong("id");
        symptom = json.optString("symptom");
    }
}
