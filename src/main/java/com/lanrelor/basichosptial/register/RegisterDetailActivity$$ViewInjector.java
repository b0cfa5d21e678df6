/*
 * Binds RegisterDetailActivity's views. inject finds the submit button, the tip text and the list
 * by id in source, stores them in the target's fields and makes the button call target.home().
 * reset clears those fields again.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.LinearListView;

public class RegisterDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.register.RegisterDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    // Each required view that is absent makes inject throw IllegalStateException, so the layout
    // must contain all three ids.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'home' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.home();
        }
      });
    view = finder.findById(source, R.id.register_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296410' for field 'tag' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tag = (TextView) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (LinearListView) view;
  }
  /**
   * Only the three view fields are cleared; the click listener stays on the button view itself.
   */
  public static void reset(com.lanrelor.basichosptial.register.RegisterDetailActivity target) {
    target.submit = null;
    target.tag = null;
    target.list = null;
  }
}
