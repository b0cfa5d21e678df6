/*
 * Binds the four views of a doctor row (position, specialty, name and photo) to the fields of
 * ListItemDoctorAdapter.ViewHolder. inject finds each view by id in source through the finder and
 * casts it to the field's type. It throws IllegalStateException naming the field at the first view
 * that is missing, so fields bound before that point stay set. reset sets all four fields back to
 * null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemDoctorAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemDoctorAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.doctor_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296505' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.position = (TextView) view;
    view = finder.findById(source, R.id.doctor_good_at);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296506' for field 'goodAt' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.goodAt = (TextView) view;
    view = finder.findById(source, R.id.doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296504' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.doctor_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296503' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The photo must be a NetworkedCacheableImageView, because init calls loadImage on it.
    target.image = (NetworkedCacheableImageView) view;
  }

  public static void reset(ListItemDoctorAdapter.ViewHolder target) {
    target.position = null;
    target.goodAt = null;
    target.name = null;
    target.image = null;
  }
}
