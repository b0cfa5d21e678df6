/*
 * Binds the three TextView fields of ListItemRegisterDoctorAdapter.ChildViewHolder to views found
 * in a source by resource id, and clears them again. inject looks up each id through the supplied
 * ButterKnife.Finder and throws IllegalStateException at the first id it cannot find, leaving any
 * later fields unset; reset nulls all three fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class ListItemRegisterDoctorAdapter$ChildViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterDoctorAdapter.ChildViewHolder target, Object source) {
    View view;
    // The order type, desc, time decides which missing view is reported first; a found view of
    // another class fails the cast with ClassCastException instead of this message.
    view = finder.findById(source, R.id.register_list_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296528' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (TextView) view;
    
    view = finder.findById(source, R.id.register_list_time_desc);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296527' for field 'desc' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.desc = (TextView) view;
    
    view = finder.findById(source, R.id.register_list_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296526' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    
  }

  /**
   * Drops the view references, so inject must run again before the fields are read.
   */
  public static void reset(ListItemRegisterDoctorAdapter.ChildViewHolder target) {
    target.type = null;
    target.desc = null;
    target.time = null;
  }
}
