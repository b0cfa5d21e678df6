/*
 * Binds LoginActivity's phone and password edits and its submit button, and routes clicks: the
 * submit view calls submit() and the register view calls register(). Views are looked up in order
 * on source. The first id that is not found stops inject with an IllegalStateException, and the
 * fields after it stay unset.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class LoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.LoginActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_phone + "' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_pass + "' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pass = (android.widget.EditText) view;
    // The same view is both stored in submit and given the click listener.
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
    // The register view gets only a click listener and is not kept in a field.
    view = finder.findById(source, R.id.user_login_register);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_login_register + "' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.register();
        }
      });
  }

  /**
   * Clears the three view fields, but the listeners set by inject stay on their views. register
   * has no field, so nothing is cleared for it.
   */
  public static void reset(com.lanrelor.basichosptial.user.LoginActivity target) {
    target.phone = null;
    target.pass = null;
    target.submit = null;
  }
}
