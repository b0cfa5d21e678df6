/*
 * Binds the tabs and pager fields of HealthCategoryActivity to views found in source by their ids.
 * reset clears both fields again.
 */
package zj.health.patient.activitys.healthpedia;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class HealthCategoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.HealthCategoryActivity target, Object source) {
    View view;
    // Each view is checked before its cast, so a layout that lacks it fails at once with
    // IllegalStateException naming the field, not later with a NullPointerException.
    view = finder.findById(source, R.id.tabs);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296555' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tabs = (com.yaming.widget.PagerSlidingTabStrip) view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pager = (android.support.v4.view.ViewPager) view;
  }

  /**
   * After reset both fields are null, so the activity must not use them until inject runs again.
   */
  public static void reset(zj.health.patient.activitys.healthpedia.HealthCategoryActivity target) {
    target.tabs = null;
    target.pager = null;
  }
}
