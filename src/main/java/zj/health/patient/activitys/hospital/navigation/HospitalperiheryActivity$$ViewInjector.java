/*
 * Binds HospitalperiheryActivity's list and its empty-state text from a source, throwing
 * IllegalStateException when either id is missing; reset sets both fields back to null. No click
 * listeners are set here.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class HospitalperiheryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_perihery_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296544' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The casts assume the layout declares these ids as a ListView and a TextView; another widget
    // type throws ClassCastException.
    target.list = (android.widget.ListView) view;
    view = finder.findById(source, R.id.hospital_perihery_empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296545' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (android.widget.TextView) view;
  }

  public static void reset(zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity target) {
    target.list = null;
    target.empty = null;
  }
}
