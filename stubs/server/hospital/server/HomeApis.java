/*
 * Part of the server stand-in (see StubServer): the version check with the home slides, and the
 * feedback that it keeps in the data under "feedback".
 */
package hospital.server;

import org.json.JSONObject;

class HomeApis {

    static void register(final StubServer s) {
        s.api("api.version.check", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                return s.data().getJSONObject("version");
            }
        });
        s.api("api.user.feedback", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                s.data().getJSONArray("feedback").put(new JSONObject().put("content", r.str("content"))
                        .put("contact_way", r.str("contact_way")));
                return new JSONObject();
            }
        });
    }
}
