/*
 * Part of the server stand-in (see StubServer): the symptom self-check. The data's "symptom" holds the
 * symptoms with the body areas (ids of the app's body-map polygons) they belong to, the questions
 * about each symptom with their answer options, and the diseases with the symptoms and answers that
 * point to them.
 */
package hospital.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

class SymptomApis {

    static void register(final StubServer s) {
        // The symptoms of one body area.
        s.api("api.symptom.body.list", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONArray all = symptom(s).getJSONArray("symptoms");
                Set<Long> body = Collections.singleton(r.num("body_id"));
                JSONArray list = new JSONArray();
                for (int i = 0; i < all.length(); i++) {
                    JSONObject one = all.getJSONObject(i);
                    if (matches(one.getJSONArray("body_ids"), body) > 0) {
                        list.put(new JSONObject().put("id", one.getLong("id")).put("symptom", one.getString("symptom")));
                    }
                }
                return new JSONObject().put("list", list);
            }
        });
        // The answer options of every question about the given symptoms, each with its question.
        s.api("api.symptom.question.list", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                Set<Long> symptoms = ids(r.str("symptom_id_list"));
                JSONArray all = symptom(s).getJSONArray("questions");
                JSONArray list = new JSONArray();
                for (int i = 0; i < all.length(); i++) {
                    JSONObject question = all.getJSONObject(i);
                    if (!symptoms.contains(question.getLong("symptom_id"))) {
                        continue;
                    }
                    JSONArray options = question.getJSONArray("options");
                    for (int j = 0; j < options.length(); j++) {
                        JSONObject option = options.getJSONObject(j);
                        list.put(new JSONObject().put("id", option.getLong("id"))
                                .put("content", question.getString("content") + " " + option.getString("content")));
                    }
                }
                return new JSONObject().put("list", list);
            }
        });
        // The diseases sharing a symptom with the request, most matching symptoms (then answers) first.
        s.api("api.symptom.disease.list", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                Set<Long> symptoms = ids(r.str("symptom_id_list"));
                Set<Long> options = ids(r.str("question_option_id_list"));
                JSONArray all = symptom(s).getJSONArray("diseases");
                List<JSONObject> found = new ArrayList<JSONObject>();
                final Map<JSONObject, Integer> scores = new HashMap<JSONObject, Integer>();
                for (int i = 0; i < all.length(); i++) {
                    JSONObject disease = all.getJSONObject(i);
                    int bySymptom = matches(disease.getJSONArray("symptom_ids"), symptoms);
                    if (bySymptom > 0) {
                        JSONObject row = new JSONObject(disease, new String[] { "name", "dept_name", "description" });
                        found.add(row);
                        scores.put(row, bySymptom * 100 + matches(disease.getJSONArray("option_ids"), options));
                    }
                }
                Collections.sort(found, new Comparator<JSONObject>() {
                    public int compare(JSONObject a, JSONObject b) {
                        return scores.get(b) - scores.get(a);
                    }
                });
                return new JSONObject().put("list", new JSONArray(found));
            }
        });
    }

    private static JSONObject symptom(StubServer s) throws Exception {
        return s.data().getJSONObject("symptom");
    }

    /** The ids of a comma-joined list; an empty list has none. */
    private static Set<Long> ids(String joined) {
        Set<Long> ids = new HashSet<Long>();
        for (String one : joined.split(",")) {
            if (one.trim().length() == 0) {
                continue;
            }
            ids.add(Long.parseLong(one.trim()));
        }
        return ids;
    }

    /** How many of the array's ids are in the set. */
    private static int matches(JSONArray array, Set<Long> ids) {
        int n = 0;
        for (int i = 0; i < array.length(); i++) {
            if (ids.contains(array.optLong(i))) {
                n++;
            }
        }
        return n;
    }
}
