/*
 * Binds the registration detail screen's tip text, submit button and LinearListView to
 * UserRegisterDetailActivity's fields by resource id, casting each one without a type check. Only
 * the submit button gets a listener. reset clears the three fields so the activity no longer holds
 * its views.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class UserRegisterDetailActivity$$ViewInjector {
  /**
   * Any missing view throws IllegalStateException during injection. A click on submit calls
   * cancel(), which shows the confirmation dialog.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UserRegisterDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296410' for field 'tag' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tag = (android.widget.TextView) view;
    // After injection the activity relabels this shared submit button with the cancel text.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'cancel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.cancel();
        }
      });
    // Must be a LinearListView; the activity fills it with key-value rows once the details load.
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (com.yaming.widget.LinearListView) view;
  }

  public static void reset(com.lanrelor.basichosptial.user.UserRegisterDetailActivity target) {
    target.tag = null;
    target.submit = null;
    target.list = null;
  }
}
