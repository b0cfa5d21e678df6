/*
 * Builds a doctor's detail from JSON, one string for each key. A missing key leaves its field as
 * an empty string rather than null, so the value can be shown directly.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * One doctor's detail.
 */
public class DoctorDetail {
    public String name;
    public String position;
    public String especial_skill;
    public String work_age;
    public String mastery;
    public String photo;

    public DoctorDetail(JSONObject json) {
        name = json.optString("name");
        position = json.optString("position");
        especial_skill = json.optString("especial_skill");
        work_age = json.optString("work_age");
        mastery = json.optString("mastery");
        photo = json.optString("photo");
    }
}
