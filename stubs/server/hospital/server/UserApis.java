/*
 * Part of the server stand-in (see StubServer): the user centre's apis. Sign-up codes go to the
 * console instead of an SMS gateway; users and sessions are the core's, bookings are the ones
 * api.reservation stored.
 */
package hospital.server;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserApis {

    /** The last code sent to each phone, until it is used. */
    private static final Map<String, String> codes = new HashMap<String, String>();
    private static final Random random = new Random();

    /** The code the SMS for this phone would carry (null when none is pending). */
    public static synchronized String code(String phone) {
        return codes.get(phone);
    }

    static void register(final StubServer s) {
        // The accounts of the data's "users" exist from the start.
        try {
            JSONObject known = s.data().getJSONObject("users");
            for (Iterator<String> phones = known.keys(); phones.hasNext(); ) {
                String phone = phones.next();
                s.users().put(phone, known.getJSONObject(phone));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        s.api("api.zsyy.regist.valid", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                String phone = r.str("phone");
                if (s.users().has(phone)) {
                    throw new StubServer.Refused("This phone number is already registered");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                synchronized (UserApis.class) {
                    codes.put(phone, code);
                }
                System.out.println("[SMS to " + phone + "] Your sign-up code is " + code);
                return new JSONObject();
            }
        });
        s.api("api.zsyy.regist", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                String phone = r.str("phone");
                if (s.users().has(phone)) {
                    throw new StubServer.Refused("This phone number is already registered");
                }
                synchronized (UserApis.class) {
                    if (!r.str("code").equals(codes.get(phone))) {
                        throw new StubServer.Refused("The verification code is wrong");
                    }
                    codes.remove(phone);
                }
                JSONObject user = new JSONObject();
                user.put("phone", phone);
                user.put("password", r.str("password"));
                user.put("name", "");
                user.put("sex", "");
                user.put("_id_card", "");
                user.put("treate_card", "");
                user.put("address", "");
                s.users().put(phone, user);
                return new JSONObject();
            }
        });
        s.api("api.user.login", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject user = s.users().optJSONObject(r.str("phone"));
                if (user == null || !user.optString("password").equals(r.str("password"))) {
                    throw new StubServer.Refused("Wrong phone number or password");
                }
                JSONObject data = profile(user);
                data.put("session", s.newSession(user.getString("phone")));
                return data;
            }
        });
        s.api("api.user.update", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject user = s.user(r);
                user.put("name", r.str("name"));
                user.put("sex", r.str("sex"));
                user.put("_id_card", r.str("id_card"));
                user.put("treate_card", r.str("treate_card"));
                user.put("address", r.str("address"));
                return profile(user);
            }
        });
        s.api("api.user.password", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject user = s.user(r);
                if (!user.optString("password").equals(r.str("old_password"))) {
                    throw new StubServer.Refused("The old password is wrong");
                }
                user.put("password", r.str("new_password"));
                return new JSONObject();
            }
        });
        s.api("api.reservation.history.list", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                String phone = s.user(r).getString("phone");
                JSONArray all = s.bookings();
                JSONArray mine = new JSONArray();
                // Newest first.
                for (int i = all.length() - 1; i >= 0; i--) {
                    JSONObject b = all.getJSONObject(i);
                    if (phone.equals(b.optString("user"))) {
                        JSONObject row = new JSONObject();
                        row.put("flow_id", b.getLong("flow_id"));
                        row.put("clinic_date", b.optString("clinic_date"));
                        row.put("dept_name", b.optString("dept_name"));
                        row.put("doct_name", b.optString("doct_name"));
                        mine.put(row);
                    }
                }
                return s.page(r, mine);
            }
        });
        s.api("api.reservation.history.detail", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                return booking(s, r);
            }
        });
        s.api("api.reservation.cancel", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject b = booking(s, r);
                if (!"0".equals(b.optString("status"))) {
                    throw new StubServer.Refused("This booking can no longer be cancelled");
                }
                b.put("status", "1");
                return new JSONObject();
            }
        });
    }

    /** The user's profile as the app's UserModel reads it (no password). */
    private static JSONObject profile(JSONObject user) throws JSONException {
        JSONObject data = new JSONObject();
        for (String key : new String[] { "name", "sex", "_id_card", "treate_card", "address" }) {
            data.put(key, user.optString(key));
        }
        return data;
    }

    /** The logged-in user's booking named by flow_id. */
    private static JSONObject booking(StubServer s, StubServer.Request r) throws Exception {
        String phone = s.user(r).getString("phone");
        long id = r.num("flow_id");
        JSONArray all = s.bookings();
        for (int i = 0; i < all.length(); i++) {
            JSONObject b = all.getJSONObject(i);
            if (b.optLong("flow_id") == id && phone.equals(b.optString("user"))) {
                return b;
            }
        }
        throw new StubServer.Refused("No such booking");
    }
}
