/*
 * Reads a hospital's fields from JSON strings, with the web_site key stored in webSite. Any absent
 * key gives an empty string, not null, for its field.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * The hospital's detail; description is HTML.
 */
public class HospitalDetail {
    public String name;
    public String address;
    public String traffic;
    public String webSite;
    public String tel;
    public String specialty;
    public String description;

    public HospitalDetail(JSONObject json) {
        name = json.optString("name");
        address = json.optString("address");
        traffic = json.optString("traffic");
        webSite = json.optString("web_site");
        tel = json.optString("tel");
        specialty = json.optString("specialty");
        description = json.optString("description");
    }
}
