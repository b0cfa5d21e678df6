/*
 * Copies the four string fields of ReportJCDetailActivity into a Bundle and back, so a recreated
 * exam detail screen keeps its patient id, exam number, class and sub-class. saveInstanceState and
 * restoreInstanceState must use matching keys, each built as BASE_KEY plus the field name.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportJCDetailActivity$$Icicle {

    private ReportJCDetailActivity$$Icicle() {
    }

    /**
     * For example, the patient id is stored under this prefix followed by "patientId".
     */
    private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJCDetailActivity$$Icicle.";

    public static void saveInstanceState(com.lanrelor.basichosptial.report.ReportJCDetailActivity target, Bundle outState) {
        outState.putString(BASE_KEY + "patientId", target.patientId);
        outState.putString(BASE_KEY + "exam_sub_class", target.exam_sub_class);
        outState.putString(BASE_KEY + "exam_no", target.exam_no);
        outState.putString(BASE_KEY + "exam_class", target.exam_class);
    }

    public static void restoreInstanceState(com.lanrelor.basichosptial.report.ReportJCDetailActivity target, Bundle savedInstanceState) {
        // A null bundle returns at once and leaves the target's fields as they are.
        if (savedInstanceState == null) {
            return;
        }
        target.patientId = savedInstanceState.getString(BASE_KEY + "patientId");
        target.exam_sub_class = savedInstanceState.getString(BASE_KEY + "exam_sub_class");
        target.exam_no = savedInstanceState.getString(BASE_KEY + "exam_no");
        target.exam_class = savedInstanceState.getString(BASE_KEY + "exam_class");
    }
}
