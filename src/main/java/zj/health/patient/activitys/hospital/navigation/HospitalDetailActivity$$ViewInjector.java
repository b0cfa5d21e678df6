/*
 * Binds HospitalDetailActivity's views for Butter Knife: it looks up seven TextViews and stores
 * them in the activity's fields, and attaches click listeners that call navigation() and
 * perhery(). Every lookup is required; a missing view throws IllegalStateException naming the
 * field or method it was meant for. reset clears the seven fields again and leaves the click
 * listeners on their views.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class HospitalDetailActivity$$ViewInjector {
  /**
   * The finder resolves ids against the source, so one method can bind from different kinds of
   * source. target is final because the anonymous listeners below capture it. Lookups run in a
   * fixed order and stop at the first missing view, so fields bound before that view stay
   * assigned.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_detail_traffic);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296379' for field 'traffic' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the id refers to a view that is not a TextView.
    target.traffic = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_web);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296380' for field 'web' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.web = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_place);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296378' for field 'place' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.place = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_descrip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296383' for field 'descrip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.descrip = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296382' for field 'depart' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.depart = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296377' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296381' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_navigation);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296385' for method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener ignores the clicked view and only forwards to the activity's navigation().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.navigation();
        }
      });
    // The second click binding works like the first, forwarding taps to perhery().
    view = finder.findById(source, R.id.hospital_detail_navigation_perihery);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296387' for method 'perhery' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.perhery();
        }
      });
  }

  /**
   * Clears the seven view fields only. The click listeners set in inject are not removed, and they
   * still point at the target.
   */
  public static void reset(zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity target) {
    target.traffic = null;
    target.web = null;
    target.place = null;
    target.descrip = null;
    target.depart = null;
    target.name = null;
    target.phone = null;
  }
}
