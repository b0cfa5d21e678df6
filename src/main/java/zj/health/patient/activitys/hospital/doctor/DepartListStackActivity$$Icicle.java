/*
 * Saves the activity's id field into a Bundle and reads it back, under a key prefixed with
 * BASE_KEY so it does not clash with other entries; restoring from a null bundle leaves the field
 * untouched.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

public final class DepartListStackActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DepartListStackActivity$$Icicle.";

  private DepartListStackActivity$$Icicle() {
  }

  public static void saveInstanceState(DepartListStackActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(DepartListStackActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getString(BASE_KEY + "id");
  }
}
