/*
 * Part of the server stand-in (see StubServer): the health encyclopedia's vaccines, assays and
 * first-aid topics from the data's "health_bacterins", "health_assays" and "health_first_aid".
 */
package hospital.server;

import org.json.JSONArray;
import org.json.JSONObject;

class HealthApis {

    static void register(final StubServer s) {
        // The vaccines a page at a time: id and name.
        s.api("api.bacterin.list", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONArray rows = new JSONArray();
                JSONArray all = s.data().getJSONArray("health_bacterins");
                for (int i = 0; i < all.length(); i++) {
                    JSONObject b = all.getJSONObject(i);
                    rows.put(new JSONObject().put("id", b.optLong("id")).put("name", b.optString("name")));
                }
                return StubServer.page(r, rows);
            }
        });
        // One vaccine under "bacterin", by id.
        s.api("api.bacterin.detail", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONArray all = s.data().getJSONArray("health_bacterins");
                for (int i = 0; i < all.length(); i++) {
                    if (all.getJSONObject(i).optLong("id") == r.num("id")) {
                        return new JSONObject().put("bacterin", all.getJSONObject(i));
                    }
                }
                throw new StubServer.Refused("No such vaccine");
            }
        });
        s.api("api.assay.list", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                return StubServer.page(r, s.data().getJSONArray("health_assays"));
            }
        });
        s.api("api.first.aid.list", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                return StubServer.page(r, s.data().getJSONArray("health_first_aid"));
            }
        });
    }
}
