/*
 * Binds MoreMainActivity's version text view. It also connects the views with ids
 * more_service_role, more_update and more_feedback to service(), update() and feedback() on the
 * activity. reset clears only version, because that is the only view stored in a field.
 */
package zj.health.patient.activitys.more;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class MoreMainActivity$$ViewInjector {
  /**
   * Each lookup throws IllegalStateException when its id is absent, and the lookups stop at the
   * first failure, so later listeners are never set. The three clickable views are used only for
   * their listeners and are not assigned to target.
   */
  public static void inject(ButterKnife.Finder finder, final MoreMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.more_version_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296401' for field 'version' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.version = (android.widget.TextView) view;
    view = finder.findById(source, R.id.more_service_role);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296336' for method 'service' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.service();
        }
      });
    view = finder.findById(source, R.id.more_update);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296338' for method 'update' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.update();
        }
      });
    view = finder.findById(source, R.id.more_feedback);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296339' for method 'feedback' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.feedback();
        }
      });
  }
  /**
   * Only version needs clearing, since the listener-only views were never kept on the activity.
   */
  public static void reset(MoreMainActivity target) {
    target.version = null;
  }
}
