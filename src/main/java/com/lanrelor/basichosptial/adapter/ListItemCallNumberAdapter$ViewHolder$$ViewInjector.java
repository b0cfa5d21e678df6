/*
 * Binds a ListItemCallNumberAdapter row holder to its row view. inject stores the group and number
 * TextViews found by id in the source, and reset sets both fields back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class ListItemCallNumberAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemCallNumberAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.call_number_group);
    // Throws IllegalStateException naming the id and the field when the layout lacks the group
    // view, before number is looked up.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.call_number_group + "' for field 'group' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.group = (TextView) view;
    view = finder.findById(source, R.id.call_number_no);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.call_number_no + "' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (TextView) view;
  }

  public static void reset(ListItemCallNumberAdapter.ViewHolder target) {
    target.group = null;
    target.number = null;
  }
}
