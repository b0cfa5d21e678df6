/*
 * Copies six required intent extras (fee, doctor title, department, time slot, client date and
 * doctor name) from a source object into the matching fields of a RegisterSubmitActivity, looking
 * each one up by its key through the supplied Dart finder.
 */
package com.lanrelor.basichosptial.register;

import com.f2prateek.dart.Dart;

public class RegisterSubmitActivity$$ExtraInjector {
  /**
   * Keys are read in a fixed order, and the first absent one aborts with IllegalStateException, so
   * fields assigned before the failure stay set while later ones keep their old values.
   */
  public static void inject(final Dart.Finder finder, final com.lanrelor.basichosptial.register.RegisterSubmitActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "fee");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'fee' for field 'fee' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast is not checked against the key, so a value of another type stored under 'fee'
    // raises ClassCastException here rather than the missing-key error.
    target.fee = (java.lang.String)value;
    value = finder.getExtra(source, "doct_title");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'doct_title' for field 'doct_title' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.doct_title = (java.lang.String)value;
    value = finder.getExtra(source, "dept_name");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'dept_name' for field 'dept_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.dept_name = (java.lang.String)value;
    value = finder.getExtra(source, "time_model");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'time_model' for field 'time_model' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // Unlike the other extras, this one is cast to ListItemOutpatientTimeModel, whose start and
    // end times the activity reads directly.
    target.time_model = (com.lanrelor.basichosptial.model.ListItemOutpatientTimeModel)value;
    value = finder.getExtra(source, "client_date");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'client_date' for field 'client_date' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.client_date = (java.lang.String)value;
    value = finder.getExtra(source, "doct_name");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'doct_name' for field 'doct_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.doct_name = (java.lang.String)value;
  }
}
