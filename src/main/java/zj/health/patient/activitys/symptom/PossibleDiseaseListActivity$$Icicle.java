/*
 * Saves the two id lists of PossibleDiseaseListActivity into a Bundle and restores them from it.
 * The keys carry the BASE_KEY prefix so they cannot clash with other entries in the same bundle.
 * The constructor is private; only the static methods are used.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

public final class PossibleDiseaseListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.PossibleDiseaseListActivity$$Icicle.";

  private PossibleDiseaseListActivity$$Icicle() {
  }

  public static void saveInstanceState(PossibleDiseaseListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "symptom_id_list", target.symptom_id_list);
    outState.putString(BASE_KEY + "question_option_id_list", target.question_option_id_list);
  }

  public static void restoreInstanceState(PossibleDiseaseListActivity target, Bundle savedInstanceState) {
    // A null bundle means a fresh start, so the fields keep whatever they already hold.
    if (savedInstanceState == null) {
      return;
    }
    target.symptom_id_list = savedInstanceState.getString(BASE_KEY + "symptom_id_list");
    target.question_option_id_list = savedInstanceState.getString(BASE_KEY + "question_option_id_list");
  }
}
