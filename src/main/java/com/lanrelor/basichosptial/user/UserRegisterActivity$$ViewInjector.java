/*
 * Binds UserRegisterActivity's registration form. The phone, password, confirmation and code
 * fields plus the submit and get-code buttons are found by id, cast, and stored on the activity.
 * Only the two buttons get click listeners, which forward to submit() and getNum(). A missing view
 * raises IllegalStateException and stops binding.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class UserRegisterActivity$$ViewInjector {
  /**
   * Views are cast without a type check, so an id bound to a view of another type fails with
   * ClassCastException during injection.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UserRegisterActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296480' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296476' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pass = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_config_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296472' for field 'configPass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.configPass = (android.widget.EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.submit();
        }
      });
    // Stored as number; the activity enables it, disables it and relabels it during its countdown.
    view = finder.findById(source, R.id.user_config_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296482' for field 'number' and method 'getNum' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.getNum();
        }
      });
    view = finder.findById(source, R.id.user_ver);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296481' for field 'user_ver' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Its text is passed to the registration task as the third parameter, after the phone and
    // password.
    target.user_ver = (android.widget.EditText) view;
  }

  /**
   * Nulls all six fields; the listeners set on the two buttons stay on the views.
   */
  public static void reset(com.lanrelor.basichosptial.user.UserRegisterActivity target) {
    target.phone = null;
    target.pass = null;
    target.configPass = null;
    target.submit = null;
    target.number = null;
    target.user_ver = null;
  }
}
