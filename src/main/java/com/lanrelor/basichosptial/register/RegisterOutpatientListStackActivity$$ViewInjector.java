/*
 * Binds the stack activity's empty and tree fields to the emptyview and list_view views found in
 * source, and reset nulls both. A missing view throws IllegalStateException instead of leaving the
 * field null. The binding order only affects which missing id is reported first.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class RegisterOutpatientListStackActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.register.RegisterOutpatientListStackActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296275' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'tree' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tree = (StickyListHeadersListView) view;
  }

  /**
   * After reset, neither field may be used until inject runs again.
   */
  public static void reset(com.lanrelor.basichosptial.register.RegisterOutpatientListStackActivity target) {
    target.empty = null;
    target.tree = null;
  }
}
