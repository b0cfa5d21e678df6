/*
 * Binds BodyPhotoFragment's five views from the inflated root and wires click handlers on three of
 * them. The age view calls changeAge with the clicked view, sex calls changeSex, and flip calls
 * flip. reset nulls all five fields.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class BodyPhotoFragment$$ViewInjector {
  /**
   * Lookups run in the order front, age, sex, flip, rear and throw IllegalStateException at the
   * first missing id, leaving later fields unset. Each cast requires the id to name a view of that
   * widget type.
   */
  public static void inject(ButterKnife.Finder finder, final BodyPhotoFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.symptom_photo_front);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296435' for field 'front' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.front = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.symptom_age);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296437' for field 'age' and method 'changeAge' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.age = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // The clicked view is forwarded because changeAge passes it on to popup.show.
          target.changeAge(p0);
        }
      });
    view = finder.findById(source, R.id.symptom_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296436' for field 'sex' and method 'changeSex' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sex = (android.widget.RadioButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // changeSex takes no argument, so the clicked view is dropped here.
          target.changeSex();
        }
      });
    view = finder.findById(source, R.id.symptom_body_flip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296438' for field 'flip' and method 'flip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.flip = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.flip();
        }
      });
    view = finder.findById(source, R.id.symptom_photo_rear);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296434' for field 'rear' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rear = (android.widget.ImageView) view;
  }
  /**
   * BodyPhotoFragment calls this from onDestroyView, so the fragment stops holding the destroyed
   * views.
   */
  public static void reset(BodyPhotoFragment target) {
    target.front = null;
    target.age = null;
    target.sex = null;
    target.flip = null;
    target.rear = null;
  }
}
