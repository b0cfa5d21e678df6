/*
 * Looks up the doctor detail screen's six views (name, position, summary, photo, work age and
 * mastery) in the given source and assigns them to DoctorDetailActivity's fields, checking them in
 * that order. The first missing id stops injection with an IllegalStateException that names the
 * field, so fields bound before it stay set and later ones are not assigned. reset sets all six
 * back to null.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class DoctorDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DoctorDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.doctor_detail_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296319' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296320' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.position = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_summary);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296321' for field 'summary' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.summary = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296318' for field 'imageView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The photo view is cast to NetworkedCacheableImageView, so the layout's doctor_detail_photo
    // view must be of that class or a subclass, or a ClassCastException is thrown.
    target.imageView = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.doctor_detail_work_age);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296322' for field 'work_age' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.work_age = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_mastery);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296323' for field 'mastery' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mastery = (TextView) view;
  }

  /**
   * Clears all six references that inject set.
   */
  public static void reset(DoctorDetailActivity target) {
    target.name = null;
    target.position = null;
    target.summary = null;
    target.imageView = null;
    target.work_age = null;
    target.mastery = null;
  }
}
