/*
 * Fills the four TextViews of a schedule row holder from a source view. inject looks up the dept,
 * number, type and doctor-name views in that order through the Finder, casts each one to TextView
 * and stores it. reset nulls all four so the holder keeps no view references.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class ListItemRegisterScheduleAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterScheduleAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_schedule_dept);
    // Each lookup is checked on its own, and the first missing id throws IllegalStateException, so
    // the fields after it stay unassigned.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_schedule_dept + "' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (TextView) view;
    view = finder.findById(source, R.id.register_schedule_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_schedule_number + "' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (TextView) view;
    view = finder.findById(source, R.id.register_schedule_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_schedule_type + "' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (TextView) view;
    view = finder.findById(source, R.id.register_schedule_doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_schedule_doctor_name + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
  }

  /**
   * Clears every field that inject sets, so a field added to inject needs a matching line here.
   */
  public static void reset(ListItemRegisterScheduleAdapter.ViewHolder target) {
    target.dept = null;
    target.number = null;
    target.type = null;
    target.name = null;
  }
}
