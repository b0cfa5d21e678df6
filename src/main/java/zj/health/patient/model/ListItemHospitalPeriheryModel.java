/*
 * Reads a nearby place's name, address and distance from one JSON object.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A place near the hospital; distance is in metres from the asked point.
 */
public class ListItemHospitalPeriheryModel {
    public String name;
    public String address;
    public int distance;

    public ListItemHospitalPeriheryModel(JSONObject json) {
        name = json.optString("name");
        address = json.optString("address");
        // optInt gives 0 when distance is missing or not a number, which reads as zero metres.
        distance = json.optInt("distance");
    }
}
