/*
 * Wires the three buttons of HospitalWebDetailActivity. inject finds each id through the finder
 * and sets a listener that calls detail(), floor() or depart() on the target. No view is stored in
 * a field, so reset has nothing to clear.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class HospitalWebDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_web_detail);
    // Each lookup must succeed; a missing id throws IllegalStateException naming the method it
    // would have called.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296547' for method 'detail' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.detail();
        }
      });
    // The same local variable is reused for each lookup; the previous view already holds its
    // listener before the reassignment.
    view = finder.findById(source, R.id.hospital_web_floor);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296548' for method 'floor' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.floor();
        }
      });
    view = finder.findById(source, R.id.hospital_web_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296549' for method 'depart' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.depart();
        }
      });
  }

  public static void reset(zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity target) {
  }
}
