/*
 * Binds the five TextViews of ListItemRegisterOutpatientStackAdapter.ViewHolder (tip, dept, name,
 * type and number) to the views with matching ids in a source, found through the given
 * ButterKnife.Finder. inject stops with IllegalStateException naming the field at the first id it
 * cannot find; fields bound before that keep their views and later ones are not touched. reset
 * clears all five references.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class ListItemRegisterOutpatientStackAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterOutpatientStackAdapter.ViewHolder target, Object source) {
    View view;
    // The holder's constructor writes tip and init writes the other four as soon as inject
    // returns, so each lookup here has to succeed.
    view = finder.findById(source, R.id.register_schedule_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296524' for field 'tip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tip = (TextView) view;
    
    view = finder.findById(source, R.id.register_schedule_dept);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296522' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (TextView) view;
    
    view = finder.findById(source, R.id.register_schedule_doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296521' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    
    view = finder.findById(source, R.id.register_schedule_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296523' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (TextView) view;
    
    // number is the view whose text and colour follow the schedule flag in init.
    view = finder.findById(source, R.id.register_schedule_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296525' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (TextView) view;
    
  }

  /**
   * Leaves the holder unusable until inject runs again.
   */
  public static void reset(ListItemRegisterOutpatientStackAdapter.ViewHolder target) {
    target.tip = null;
    target.dept = null;
    target.name = null;
    target.type = null;
    target.number = null;
  }
}
