/*
 * Part of the server stand-in (see StubServer): booking an outpatient visit (the departments, the
 * doctors' schedules of the data's "register_plans", their time slots, the booking) and the
 * call-number board. Schedule dates count from today by each plan's "day".
 */
package hospital.server;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

class RegisterApis {

    static void register(final StubServer s) {
        // Every department that takes bookings.
        s.api("api.reservation.department.list", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                return StubServer.page(r, s.data().getJSONArray("register_departs"));
            }
        });
        // A department's schedules by day, in the two shapes that the app reads: "list" (days with
        // "doctor_list") and "schedules" (the same days with "schedule").
        s.api("api.reservation.doctor.schedule.list", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                TreeMap<Integer, JSONObject> days = new TreeMap<Integer, JSONObject>();
                JSONArray plans = s.data().getJSONArray("register_plans");
                for (int i = 0; i < plans.length(); i++) {
                    JSONObject plan = plans.getJSONObject(i);
                    if (!plan.getString("dept_code").equals(r.str("dept_code"))) {
                        continue;
                    }
                    JSONObject day = days.get(plan.getInt("day"));
                    if (day == null) {
                        day = new JSONObject().put("clinic_date", date(plan)).put("week", week(plan))
                                .put("doctor_list", new JSONArray()).put("schedule", new JSONArray());
                        days.put(plan.getInt("day"), day);
                    }
                    String flag = flag(s, plan);
                    day.getJSONArray("doctor_list").put(new JSONObject().put("date_plan_id", plan.getString("date_plan_id"))
                            .put("clinic_date", date(plan)).put("dept_code", plan.getString("dept_code"))
                            .put("dept_name", deptName(s, plan)).put("doct_name", plan.getString("doct_name"))
                            .put("doct_title", plan.getString("doct_title"))
                            .put("clinic_fee", plan.getString("clinic_fee")).put("register_fee", plan.getString("register_fee"))
                            .put("total_fee", fee(plan)).put("flag", flag));
                    JSONArray queues = new JSONArray();
                    JSONArray times = plan.getJSONArray("times");
                    for (int j = 0; "1".equals(flag) && j < times.length(); j++) {
                        if (free(s, plan, times.getJSONObject(j))) {
                            queues.put(times.getJSONObject(j).getString("start_time") + "~" + times.getJSONObject(j).getString("end_time"));
                        }
                    }
                    day.getJSONArray("schedule").put(new JSONObject().put("schedult_id", plan.getString("date_plan_id"))
                            .put("order_date", date(plan)).put("show_week", week(plan))
                            .put("dept_code", plan.getString("dept_code")).put("dept_name", deptName(s, plan))
                            .put("doctor_id", plan.getString("doct_code")).put("doctor_name", plan.getString("doct_name"))
                            .put("doctor_title", plan.getString("doct_title")).put("fee", fee(plan)).put("queues", queues));
                }
                JSONObject data = StubServer.page(r, new JSONArray(days.values()));
                return data.put("schedules", data.getJSONArray("list"));
            }
        });
        // The time slots of one schedule; reg_flag "1" while the slot can be booked.
        s.api("api.reservation.doctor.time.schedule.list", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject plan = plan(s, r.str("date_plan_id"));
                boolean open = "1".equals(flag(s, plan));
                JSONArray rows = new JSONArray();
                JSONArray times = plan.getJSONArray("times");
                for (int i = 0; i < times.length(); i++) {
                    JSONObject time = times.getJSONObject(i);
                    rows.put(new JSONObject().put("time_plan_id", time.getString("time_plan_id"))
                            .put("hospital_id", s.data().getString("register_hospital_id"))
                            .put("date_plan_id", plan.getString("date_plan_id"))
                            .put("start_time", time.getString("start_time")).put("end_time", time.getString("end_time"))
                            .put("reg_flag", open && free(s, plan, time) ? "1" : "0"));
                }
                return StubServer.page(r, rows);
            }
        });
        // Books a free slot for the logged-in user.
        s.api("api.reservation", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                String owner = s.user(r).getString("phone");
                JSONObject plan = plan(s, r.str("date_plan_id"));
                JSONObject time = null;
                JSONArray times = plan.getJSONArray("times");
                for (int i = 0; i < times.length(); i++) {
                    if (times.getJSONObject(i).getString("time_plan_id").equals(r.str("time_plan_id"))) {
                        time = times.getJSONObject(i);
                    }
                }
                if (time == null) {
                    throw new StubServer.Refused("No such time slot");
                }
                if (!"1".equals(plan.getString("flag"))) {
                    throw new StubServer.Refused("This schedule takes no bookings");
                }
                if (!free(s, plan, time)) {
                    throw new StubServer.Refused("This time slot is full, please choose another one");
                }
                JSONArray bookings = s.bookings();
                long flowId = 1;
                for (int i = 0; i < bookings.length(); i++) {
                    flowId = Math.max(flowId, bookings.getJSONObject(i).getLong("flow_id") + 1);
                }
                JSONObject booking = new JSONObject().put("flow_id", flowId).put("user", owner)
                        .put("his_flow_id", String.format("H%08d", flowId)).put("clinic_date", date(plan))
                        .put("dept_name", deptName(s, plan)).put("doct_name", plan.getString("doct_name"))
                        .put("start_time", time.getString("start_time")).put("end_time", time.getString("end_time"))
                        .put("total_fee", fee(plan)).put("name", r.str("name")).put("card_no", r.str("card_no"))
                        .put("phone", r.str("phone")).put("sex", r.str("sex")).put("status", "0")
                        .put("time_plan_id", time.getString("time_plan_id"));
                bookings.put(booking);
                return new JSONObject().put("his_flow_id", booking.getString("his_flow_id"))
                        .put("clinic_date", booking.getString("clinic_date")).put("total_fee", booking.getString("total_fee"));
            }
        });
        // The number that each service group now calls.
        s.api("api.call.number.list", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                return StubServer.page(r, s.data().getJSONArray("register_call_numbers"));
            }
        });
    }

    private static JSONObject plan(StubServer s, String id) throws Exception {
        JSONArray plans = s.data().getJSONArray("register_plans");
        for (int i = 0; i < plans.length(); i++) {
            if (plans.getJSONObject(i).getString("date_plan_id").equals(id)) {
                return plans.getJSONObject(i);
            }
        }
        throw new StubServer.Refused("No such schedule");
    }

    /** A slot is free unless the data marks it booked or a booking that stands holds it. */
    private static boolean free(StubServer s, JSONObject plan, JSONObject time) throws Exception {
        if (time.optBoolean("booked")) {
            return false;
        }
        JSONArray bookings = s.bookings();
        for (int i = 0; i < bookings.length(); i++) {
            JSONObject b = bookings.getJSONObject(i);
            if ("0".equals(b.optString("status")) && time.getString("time_plan_id").equals(b.optString("time_plan_id"))) {
                return false;
            }
        }
        return true;
    }

    /** The plan's flag of the data ("1" open, "3" stopped, "5" not open yet); "2" once an open plan has no free slot. */
    private static String flag(StubServer s, JSONObject plan) throws Exception {
        if (!"1".equals(plan.getString("flag"))) {
            return plan.getString("flag");
        }
        JSONArray times = plan.getJSONArray("times");
        for (int i = 0; i < times.length(); i++) {
            if (free(s, plan, times.getJSONObject(i))) {
                return "1";
            }
        }
        return "2";
    }

    private static String fee(JSONObject plan) throws Exception {
        return String.valueOf(Integer.parseInt(plan.getString("clinic_fee")) + Integer.parseInt(plan.getString("register_fee")));
    }

    private static String date(JSONObject plan) throws Exception {
        return LocalDate.now().plusDays(plan.getInt("day")).toString();
    }

    private static String week(JSONObject plan) throws Exception {
        return LocalDate.now().plusDays(plan.getInt("day")).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    private static String deptName(StubServer s, JSONObject plan) throws Exception {
        JSONArray departs = s.data().getJSONArray("register_departs");
        for (int i = 0; i < departs.length(); i++) {
            if (departs.getJSONObject(i).getString("dept_code").equals(plan.getString("dept_code"))) {
                return departs.getJSONObject(i).getString("dept_name");
            }
        }
        return "";
    }
}
