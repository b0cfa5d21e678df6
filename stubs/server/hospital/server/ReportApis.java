/*
 * Part of the server stand-in (see StubServer): the exam and lab reports of the patients in the
 * data's "report_patients".
 */
package hospital.server;

import org.json.JSONArray;
import org.json.JSONObject;

class ReportApis {

    static void register(final StubServer s) {
        // A patient's exams: number, class and sub-class of each (all of them with page_size 0).
        s.api("api.report.jc.list", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONArray rows = new JSONArray();
                JSONArray exams = patient(s, r.str("patient_id")).optJSONArray("exams");
                for (int i = 0; exams != null && i < exams.length(); i++) {
                    JSONObject exam = exams.getJSONObject(i);
                    rows.put(new JSONObject().put("exam_no", exam.optString("exam_no"))
                            .put("exam_class", exam.optString("exam_class"))
                            .put("exam_sub_class", exam.optString("exam_sub_class")));
                }
                return StubServer.page(r, rows);
            }
        });
        // One exam's report: description, impression, reporter, report_date_time.
        s.api("api.report.jc.detail", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONArray exams = patient(s, r.str("patient_id")).optJSONArray("exams");
                for (int i = 0; exams != null && i < exams.length(); i++) {
                    JSONObject exam = exams.getJSONObject(i);
                    if (exam.optString("exam_no").equals(r.str("exam_no"))) {
                        return new JSONObject().put("description", exam.optString("description"))
                                .put("impression", exam.optString("impression"))
                                .put("reporter", exam.optString("reporter"))
                                .put("report_date_time", exam.optString("report_date_time"));
                    }
                }
                throw new StubServer.Refused("No such exam report");
            }
        });
        // A patient's lab tests, without their result items.
        s.api("api.report.jy.list", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONArray rows = new JSONArray();
                JSONArray labs = patient(s, r.str("patient_id")).optJSONArray("labs");
                for (int i = 0; labs != null && i < labs.length(); i++) {
                    JSONObject lab = new JSONObject(labs.getJSONObject(i).toString());
                    lab.remove("items");
                    rows.put(lab);
                }
                return StubServer.page(r, rows);
            }
        });
        // The result items of the lab test with that test_no and lab_no.
        s.api("api.report.jy.detail", new StubServer.Api() {
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONArray patients = s.data().optJSONArray("report_patients");
                for (int p = 0; patients != null && p < patients.length(); p++) {
                    JSONArray labs = patients.getJSONObject(p).optJSONArray("labs");
                    for (int i = 0; labs != null && i < labs.length(); i++) {
                        JSONObject lab = labs.getJSONObject(i);
                        if (lab.optString("test_no").equals(r.str("test_no"))
                                && lab.optString("lab_no").equals(r.str("lab_no"))) {
                            return new JSONObject().put("list", lab.optJSONArray("items"));
                        }
                    }
                }
                throw new StubServer.Refused("No such lab report");
            }
        });
    }

    /** The patient with that id; an unknown one has no reports. */
    private static JSONObject patient(StubServer s, String patientId) throws Exception {
        JSONArray patients = s.data().optJSONArray("report_patients");
        for (int i = 0; patients != null && i < patients.length(); i++) {
            if (patients.getJSONObject(i).optString("patient_id").equals(patientId)) {
                return patients.getJSONObject(i);
            }
        }
        return new JSONObject();
    }
}
