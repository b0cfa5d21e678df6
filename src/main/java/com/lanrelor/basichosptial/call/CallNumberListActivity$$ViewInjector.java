/*
 * Binds CallNumberListActivity's list and empty views. inject finds list_view as a ListView and
 * emptyview as a TextView in the source, throwing IllegalStateException if either id is absent,
 * and reset sets both fields to null.
 */
package com.lanrelor.basichosptial.call;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class CallNumberListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.call.CallNumberListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if list_view in the layout is not a ListView.
    target.list = (android.widget.ListView) view;
    view = finder.findById(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.emptyview + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (android.widget.TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.call.CallNumberListActivity target) {
    target.list = null;
    target.empty = null;
  }
}
