/*
 * Binds the activity's widgets from the layout by resource id and wires three click handlers;
 * reset clears the stored references again. inject looks up each id through the supplied
 * ButterKnife finder and casts the result to the field's widget type. For the submit button, the
 * admit-date button and the header back view, it installs a listener that forwards to the
 * activity's submit, time and back methods. Every lookup is required: a missing view aborts with
 * IllegalStateException before any later field is set.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class RegisterSubmitActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final RegisterSubmitActivity target, Object source) {
    // One variable is reused for every lookup, and after each check it still holds the view just
    // found, which the setOnClickListener calls rely on.
    View view = null;
    view = finder.findById(source, R.id.register_submit_doctor_price);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296420' for field 'registerPrice' was not found. If this view is optional add '@Optional' annotation.");
    }
    // If the layout holds a different widget type under this id, the cast fails with
    // ClassCastException.
    target.registerPrice = (android.widget.TextView)view;
    view = finder.findById(source, R.id.register_submit_doctor_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296418' for field 'registerType' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerType = (android.widget.TextView)view;
    view = finder.findById(source, R.id.register_submit_doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296417' for field 'registerName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerName = (android.widget.TextView)view;
    view = finder.findById(source, R.id.register_submit_doctor_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296421' for field 'registerTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerTime = (android.widget.TextView)view;
    view = finder.findById(source, R.id.register_submit_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296287' for field 'patientName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientName = (android.widget.EditText)view;
    view = finder.findById(source, R.id.register_submit_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296291' for field 'patientPhone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientPhone = (android.widget.EditText)view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button)view;
    // The listener captures target, so a click reaches the injected activity regardless of which
    // source the view was found in.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.register_submit_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296425' for field 'id_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.id_card = (android.widget.EditText)view;
    view = finder.findById(source, R.id.register_submit_doctor_admit_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296422' for field 'times' and method 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.times = (android.widget.Button)view;
    // The clicked view is passed on because time shows the popup anchored to it.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.time(p0);
        }
      });
    view = finder.findById(source, R.id.register_submit_doctor_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296416' for field 'registerDepart' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerDepart = (android.widget.TextView)view;
    // female binds user_update_sex_1 and man binds user_update_sex; swapping these ids would
    // invert the gender code that submit sends.
    view = finder.findById(source, R.id.user_update_sex_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296424' for field 'female' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.female = (android.widget.RadioButton)view;
    view = finder.findById(source, R.id.register_submit_doctor_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296419' for field 'registerAdmit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerAdmit = (android.widget.TextView)view;
    view = finder.findById(source, R.id.user_update_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296423' for field 'man' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.man = (android.widget.RadioButton)view;
    // This view is needed only for its listener, so no field stores it.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296267' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
  }

  /**
   * Nulls only the thirteen view fields; the listeners installed by inject stay attached to their
   * views, and the injected extras are left untouched.
   */
  public static void reset(RegisterSubmitActivity target) {
    target.registerPrice = null;
    target.registerType = null;
    target.registerName = null;
    target.registerTime = null;
    target.patientName = null;
    target.patientPhone = null;
    target.submit = null;
    target.id_card = null;
    target.times = null;
    target.registerDepart = null;
    target.female = null;
    target.registerAdmit = null;
    target.man = null;
  }
}
