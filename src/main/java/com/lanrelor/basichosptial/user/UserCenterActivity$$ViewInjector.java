/*
 * Binds UserCenterActivity's views from a layout source. Each of six ids is looked up through the
 * Finder, and three of the views are stored in the activity's fields. Every one of the six gets a
 * click listener that forwards to an activity method. Any missing view stops injection with
 * IllegalStateException, so the layout must contain all six. reset clears only the three stored
 * fields, and the click listeners stay on their views.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class UserCenterActivity$$ViewInjector {
  /**
   * Lookups run in a fixed order, so a missing later view throws after earlier fields and
   * listeners are already set, leaving the target partly bound.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UserCenterActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_center_login);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296460' for field 'login' and method 'login' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.login = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.login();
        }
      });
    // Both the name text and the change-info row route to info(), so tapping the displayed name
    // starts the same flow as the menu entry.
    view = finder.findById(source, R.id.user_center_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296461' for field 'name' and method 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.info();
        }
      });
    // The logout button uses the shared submit id, and the cast is unchecked, so a non-Button view
    // with that id fails with ClassCastException.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'logout' and method 'logout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.logout = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.logout();
        }
      });
    // This view and the next two get only listeners and no field, so the activity keeps no
    // reference to them after injection.
    view = finder.findById(source, R.id.user_book_history);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296464' for method 'bookHistory' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.bookHistory();
        }
      });
    view = finder.findById(source, R.id.user_change_user_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296462' for method 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.info();
        }
      });
    view = finder.findById(source, R.id.user_change_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296463' for method 'updatePass' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.updatePass();
        }
      });
  }

  /**
   * Nulls the stored fields so the activity drops its view references; the views keep their
   * listeners.
   */
  public static void reset(com.lanrelor.basichosptial.user.UserCenterActivity target) {
    target.login = null;
    target.name = null;
    target.logout = null;
  }
}
