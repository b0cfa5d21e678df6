/*
 * Binds FloorAllListStackActivity's views. inject finds list_view as a StickyListHeadersListView
 * for tree and emptyview as a TextView for empty, throwing IllegalStateException if either id is
 * absent, and reset clears both fields.
 */
package com.lanrelor.basichosptial.floor;

import android.view.View;
import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class FloorAllListStackActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.floor.FloorAllListStackActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'tree' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The layout's list_view must be a StickyListHeadersListView here, unlike the plain ListView
    // that other screens bind under the same id.
    target.tree = (se.emilsjolander.stickylistheaders.StickyListHeadersListView) view;
    view = finder.findById(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.emptyview + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (android.widget.TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.floor.FloorAllListStackActivity target) {
    target.tree = null;
    target.empty = null;
  }
}
