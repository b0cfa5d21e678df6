/*
 * Keeps ReportListActivity's patientId and type across state saving, each stored under the
 * class-name prefix followed by the field name.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportListActivity$$Icicle.";

  private ReportListActivity$$Icicle() {
  }

  public static void saveInstanceState(ReportListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "patientId", target.patientId);
    outState.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(ReportListActivity target, Bundle savedInstanceState) {
    // Without a Bundle both fields keep their current values. With one, a missing type reads back
    // as 0 and a missing patientId as null.
    if (savedInstanceState == null) {
      return;
    }
    target.patientId = savedInstanceState.getString(BASE_KEY + "patientId");
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
  }
}
