/*
 * Part of the server stand-in (see StubServer): the hospital's detail, its buildings' floors and
 * the places around it, from the data's "hospital_detail", "hospital_floors" and
 * "hospital_surroundings".
 */
package hospital.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class HospitalApis {

    /** Places farther than this from the asked point are left out. */
    private static final int RADIUS_METRES = 3000;

    static void register(final StubServer s) {
        // The detail of the hospital_id.
        s.api("api.hospital.detail", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject hospital = s.data().optJSONObject("hospital_detail");
                if (hospital.optLong("hospital_id") != r.num("hospital_id")) {
                    throw new StubServer.Refused("No such hospital");
                }
                return hospital;
            }
        });
        // The buildings with their floorList (paged by building; all with page_size 0).
        s.api("api.bulid.floor.list", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                return StubServer.page(r, s.data().optJSONArray("hospital_floors"));
            }
        });
        // The places within RADIUS_METRES of latitude/longitude, nearest first, each with its
        // distance in whole metres.
        s.api("api.hospital.perihery.list", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                double latitude = r.params.optDouble("latitude");
                double longitude = r.params.optDouble("longitude");
                JSONArray places = s.data().optJSONArray("hospital_surroundings");
                List<JSONObject> near = new ArrayList<JSONObject>();
                for (int i = 0; i < places.length(); i++) {
                    JSONObject place = places.getJSONObject(i);
                    long distance = Math.round(metres(latitude, longitude,
                            place.optDouble("latitude"), place.optDouble("longitude")));
                    if (distance <= RADIUS_METRES) {
                        near.add(new JSONObject().put("name", place.optString("name"))
                                .put("address", place.optString("address")).put("distance", distance));
                    }
                }
                Collections.sort(near, new Comparator<JSONObject>() {
                    public int compare(JSONObject a, JSONObject b) {
                        return Long.compare(a.optLong("distance"), b.optLong("distance"));
                    }
                });
                return StubServer.page(r, new JSONArray(near));
            }
        });
    }

    /** The great-circle distance in metres between two points (haversine). */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
