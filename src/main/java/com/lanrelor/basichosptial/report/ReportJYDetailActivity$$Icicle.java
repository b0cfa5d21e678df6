/*
 * Saves and restores the five string fields of ReportJYDetailActivity in a Bundle, so a recreated
 * lab test detail screen still has its lab number, test number, specimen, specimen notes and
 * request time. Both methods build each key as BASE_KEY plus the field name, so the two methods
 * must stay in step.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportJYDetailActivity$$Icicle {
    private ReportJYDetailActivity$$Icicle() {
    }

    /**
     * For example, this prefix followed by "lab_no" holds target.lab_no; a null field is written
     * as null and read back as null.
     */
    private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJYDetailActivity$$Icicle.";

    public static void saveInstanceState(com.lanrelor.basichosptial.report.ReportJYDetailActivity target, Bundle outState) {
        outState.putString(BASE_KEY + "notes_for_spcm", target.notes_for_spcm);
        outState.putString(BASE_KEY + "specimen", target.specimen);
        outState.putString(BASE_KEY + "requested_date_time", target.requested_date_time);
        outState.putString(BASE_KEY + "test_no", target.test_no);
        outState.putString(BASE_KEY + "lab_no", target.lab_no);
    }

    public static void restoreInstanceState(com.lanrelor.basichosptial.report.ReportJYDetailActivity target, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        target.notes_for_spcm = savedInstanceState.getString(BASE_KEY + "notes_for_spcm");
        target.specimen = savedInstanceState.getString(BASE_KEY + "specimen");
        target.requested_date_time = savedInstanceState.getString(BASE_KEY + "requested_date_time");
        target.test_no = savedInstanceState.getString(BASE_KEY + "test_no");
        target.lab_no = savedInstanceState.getString(BASE_KEY + "lab_no");
    }
}
