/*
 * Binds three required TextViews, in the order address, distance, name, into the holder's fields
 * through the ButterKnife finder. The first view that is missing throws IllegalStateException, and
 * the fields after it stay unassigned. reset nulls all three so the holder no longer refers to the
 * row views.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class ListItemHospitalPeriheryAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemHospitalPeriheryAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_perihery_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296509' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address = (TextView) view;
    view = finder.findById(source, R.id.hospital_perihery_distance);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296507' for field 'distance' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.distance = (TextView) view;
    view = finder.findById(source, R.id.hospital_perihery_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296508' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
  }

  public static void reset(zj.health.patient.adapter.ListItemHospitalPeriheryAdapter.ViewHolder target) {
    target.address = null;
    target.distance = null;
    target.name = null;
  }
}
