/*
 * Binds FeedBackActivity's three views from a finder source and wires the submit button's click to
 * the activity's feedback method. reset clears the same three fields again.
 */
package zj.health.patient.activitys.more;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class FeedBackActivity$$ViewInjector {
  /**
   * Looks up each view by id on source in the order content, submit, userinfo. It throws
   * IllegalStateException at the first missing id, so the fields after it stay unassigned.
   */
  public static void inject(ButterKnife.Finder finder, final FeedBackActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.feedback_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296325' for field 'feedback_content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feedback_content = (android.widget.EditText) view;
    view = finder.findById(source, R.id.feedback_submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296327' for field 'feedback_submit' and method 'feedback' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feedback_submit = (android.widget.Button) view;
    // The listener captures target, so every click on the submit button calls target.feedback() no
    // matter which view is passed in.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.feedback();
        }
      });
    view = finder.findById(source, R.id.feedback_userinfo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296326' for field 'feedback_userinfo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feedback_userinfo = (android.widget.EditText) view;
  }
  public static void reset(FeedBackActivity target) {
    target.feedback_content = null;
    target.feedback_submit = null;
    target.feedback_userinfo = null;
  }
}
