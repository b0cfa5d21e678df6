/*
 * Binds the specimen, key and time TextViews of a report row holder. inject looks up each id in
 * the source through the Finder in that order, casts it to TextView and stores it on the holder,
 * and reset sets all three back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class ListItemReportJYAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemReportJYAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_jy_specimen);
    // A missing id throws IllegalStateException at once, naming the id and the field, so the later
    // fields are not assigned.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_jy_specimen + "' for field 'specimen' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.specimen = (TextView) view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.key + "' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    view = finder.findById(source, R.id.list_jy_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_jy_time + "' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
  }

  public static void reset(ListItemReportJYAdapter.ViewHolder target) {
    target.specimen = null;
    target.key = null;
    target.time = null;
  }
}
