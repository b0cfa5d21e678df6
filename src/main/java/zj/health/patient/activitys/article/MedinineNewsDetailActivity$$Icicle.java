/*
 * Carries the activity's model field across recreation. saveInstanceState writes it as a
 * Parcelable under a key prefixed with this class's name, and restoreInstanceState reads it back
 * from that same key.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import zj.health.patient.model.ListItemActicleModel;

public final class MedinineNewsDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.MedinineNewsDetailActivity$$Icicle.";

  private MedinineNewsDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(MedinineNewsDetailActivity target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(MedinineNewsDetailActivity target, Bundle savedInstanceState) {
    // On a first start there is no Bundle, and the model field keeps whatever value it already
    // has.
    if (savedInstanceState == null) {
      return;
    }
    target.model = (ListItemActicleModel) savedInstanceState.getParcelable(BASE_KEY + "model");
  }
}
