/*
 * Binds a ListItemBookHistoryAdapter row holder to its row view. inject finds the date, department
 * and doctor TextViews by id in the source, in that order, and reset clears all three fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class ListItemBookHistoryAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemBookHistoryAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.book_history_date);
    // A missing id throws IllegalStateException naming both the id and the field, and stops before
    // the later fields are set.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.book_history_date + "' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view under this id is not a TextView.
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, R.id.book_history_dept);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.book_history_dept + "' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (android.widget.TextView) view;
    view = finder.findById(source, R.id.book_history_doctor);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.book_history_doctor + "' for field 'doctor' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.doctor = (android.widget.TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemBookHistoryAdapter.ViewHolder target) {
    target.date = null;
    target.dept = null;
    target.doctor = null;
  }
}
