/*
 * Binds UpdatePassActivity's old password, new password and confirmation edits, plus its submit
 * button, whose click calls submit(). Each lookup throws IllegalStateException naming the missing
 * id and field, and any fields found before it stay set.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class UpdatePassActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UpdatePassActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_old_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_old_pass + "' for field 'oldPass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.oldPass = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_pass + "' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pass = (android.widget.EditText) view;
    // configPass comes from user_config_pass and holds the confirmation that submit compares with
    // pass.
    view = finder.findById(source, R.id.user_config_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_config_pass + "' for field 'configPass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.configPass = (android.widget.EditText) view;
    // The submit view is both the stored field and the click source, and its listener keeps a
    // reference to target for as long as the view keeps the listener.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
  }

  /**
   * Nulls all four fields but leaves the submit listener in place.
   */
  public static void reset(com.lanrelor.basichosptial.user.UpdatePassActivity target) {
    target.oldPass = null;
    target.pass = null;
    target.configPass = null;
    target.submit = null;
  }
}
