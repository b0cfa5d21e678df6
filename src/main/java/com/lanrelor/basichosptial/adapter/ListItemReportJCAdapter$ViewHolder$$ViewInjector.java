/*
 * Binds the key and value TextViews of a key-value row holder. inject finds each id in the source
 * through the Finder, casts it and stores it, and throws IllegalStateException on the first id
 * that is not found. reset nulls both fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class ListItemReportJCAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemReportJCAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.key + "' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.value + "' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
  }

  /**
   * Drops both view references held by the holder.
   */
  public static void reset(ListItemReportJCAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
  }
}
