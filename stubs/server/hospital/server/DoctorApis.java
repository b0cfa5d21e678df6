/*
 * Part of the server stand-in (see StubServer): the departments and doctors of the hospital in the
 * data's "doctors_hospital_id", "doctors_categories" and "doctors_doctors".
 */
package hospital.server;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

class DoctorApis {

    static void register(final StubServer s) {
        // The departments under their categories (paged by category; all with page_size 0).
        s.api("api.department.intro.list", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                return StubServer.page(r, s.data().optJSONArray("doctors_categories"));
            }
        });
        // Every department of the hospital_id, as dept_id and dept_name.
        s.api("api.department.class.list", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONArray rows = new JSONArray();
                if (r.num("hospital_id") == s.data().optLong("doctors_hospital_id")) {
                    JSONArray categories = s.data().optJSONArray("doctors_categories");
                    for (int i = 0; i < categories.length(); i++) {
                        JSONArray depts = categories.getJSONObject(i).optJSONArray("dept_list");
                        for (int j = 0; j < depts.length(); j++) {
                            JSONObject dept = depts.getJSONObject(j);
                            rows.put(new JSONObject().put("dept_id", dept.optString("dept_id"))
                                    .put("dept_name", dept.optString("dept_name")));
                        }
                    }
                }
                return StubServer.page(r, rows);
            }
        });
        // The doctors of the dept_id, a page at a time.
        s.api("api.doctor.intro.list", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONArray rows = new JSONArray();
                JSONArray doctors = s.data().optJSONArray("doctors_doctors");
                for (int i = 0; i < doctors.length(); i++) {
                    JSONObject doctor = doctors.getJSONObject(i);
                    if (doctor.optString("dept_id").equals(r.str("dept_id"))) {
                        rows.put(row(doctor));
                    }
                }
                return StubServer.page(r, rows);
            }
        });
        // The doctors of the hospital_id whose name holds the keyword (any case), a page at a time.
        s.api("api.doctor.list.name", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONArray rows = new JSONArray();
                String keyword = r.str("keyword").trim().toLowerCase(Locale.ROOT);
                JSONArray doctors = s.data().optJSONArray("doctors_doctors");
                for (int i = 0; i < doctors.length(); i++) {
                    JSONObject doctor = doctors.getJSONObject(i);
                    if (doctor.optLong("hospital_id") == r.num("hospital_id")
                            && doctor.optString("name").toLowerCase(Locale.ROOT).contains(keyword)) {
                        rows.put(row(doctor));
                    }
                }
                return StubServer.page(r, rows);
            }
        });
        // One doctor's detail by doct_id.
        s.api("api.doctor.intro.detail", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONArray doctors = s.data().optJSONArray("doctors_doctors");
                for (int i = 0; i < doctors.length(); i++) {
                    JSONObject doctor = doctors.getJSONObject(i);
                    if (doctor.optString("doct_id").equals(r.str("doct_id"))) {
                        return row(doctor).put("work_age", doctor.optString("work_age"))
                                .put("mastery", doctor.optString("mastery"));
                    }
                }
                throw new StubServer.Refused("No such doctor");
            }
        });
    }

    /** A doctor's list row: doct_id, name, position, especial_skill, photo. */
    private static JSONObject row(JSONObject doctor) throws Exception {
        return new JSONObject().put("doct_id", doctor.optString("doct_id"))
                .put("name", doctor.optString("name"))
                .put("position", doctor.optString("position"))
                .put("especial_skill", doctor.optString("especial_skill"))
                .put("photo", doctor.optString("photo"));
    }
}
