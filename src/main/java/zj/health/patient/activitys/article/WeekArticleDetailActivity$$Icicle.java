/*
 * Keeps the activity's model field across recreation. saveInstanceState puts it in the Bundle as a
 * Parcelable under a class-prefixed key, and restoreInstanceState takes it back out under that
 * key.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import zj.health.patient.model.ListItemActicleModel;

public final class WeekArticleDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.WeekArticleDetailActivity$$Icicle.";

  private WeekArticleDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(WeekArticleDetailActivity target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(WeekArticleDetailActivity target, Bundle savedInstanceState) {
    // A null Bundle means a first start, and the current model value is kept untouched.
    if (savedInstanceState == null) {
      return;
    }
    target.model = (ListItemActicleModel) savedInstanceState.getParcelable(BASE_KEY + "model");
  }
}
