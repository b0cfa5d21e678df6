/*
 * Carries the activity's model field across recreation. saveInstanceState stores it as a
 * Parcelable under a class-prefixed key, and restoreInstanceState reads it back from the same key.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import zj.health.patient.model.ListItemActicleModel;

public final class WeekArticleDetail2Activity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.WeekArticleDetail2Activity$$Icicle.";

  private WeekArticleDetail2Activity$$Icicle() {
  }

  public static void saveInstanceState(WeekArticleDetail2Activity target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(WeekArticleDetail2Activity target, Bundle savedInstanceState) {
    // With no saved Bundle the method returns at once, and the model field is left as it was.
    if (savedInstanceState == null) {
      return;
    }
    target.model = (ListItemActicleModel) savedInstanceState.getParcelable(BASE_KEY + "model");
  }
}
