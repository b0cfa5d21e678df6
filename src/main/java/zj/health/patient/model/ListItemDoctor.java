/*
 * Copies one doctor's fields out of a JSON object; every field falls back to an empty string when
 * its key is missing.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * One doctor row of a department's doctor list or of the doctor search.
 */
public class ListItemDoctor {
    public String id;
    public String name;
    public String position;
    public String especial_skill;
    public String photo;

    public ListItemDoctor(JSONObject json) {
        // The id is read from the key doct_id, not id.
        id = json.optString("doct_id");
        name = json.optString("name");
        position = json.optString("position");
        especial_skill = json.optString("especial_skill");
        photo = json.optString("photo");
    }
}
