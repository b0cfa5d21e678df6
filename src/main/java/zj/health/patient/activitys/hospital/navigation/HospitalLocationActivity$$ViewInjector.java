/*
 * Binds HospitalLocationActivity's views from a source. inject looks up each id through the finder
 * and fails fast on a missing view. It stores the three TextViews in the activity's fields and
 * routes clicks on the map view to map(). reset clears only the view fields; the click listener
 * stays on the view.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class HospitalLocationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_location_name);
    // A missing required view throws at once, so a layout without this id fails during inject
    // rather than later through a null field.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296540' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.hospital_location_city);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296541' for field 'city' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.city = (android.widget.TextView) view;
    view = finder.findById(source, R.id.hospital_location_coordinate);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296542' for field 'coordinate' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.coordinate = (android.widget.TextView) view;
    view = finder.findById(source, R.id.hospital_location_map);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296543' for method 'map' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The map view is not kept in a field; only its listener, which captures the target, refers to
    // it.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.map();
        }
      });
  }

  public static void reset(zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity target) {
    target.name = null;
    target.city = null;
    target.coordinate = null;
  }
}
