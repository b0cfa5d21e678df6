/*
 * Writes the activity's nine state fields into a Bundle and reads them back. Every key carries the
 * BASE_KEY prefix so it cannot clash with other entries in the same Bundle. Both methods must
 * spell each key name identically; if only one side is renamed, the restored field gets the
 * Bundle's default instead.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

/**
 * Bundler for com.lanrelor.basichosptial.register.RegisterSubmitActivity
 */
public final class RegisterSubmitActivity$$Icicle {
  /**
   * The trailing dot separates the class-qualified prefix from the field name, so 'fee' is stored
   * under the prefix followed by "fee".
   */
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterSubmitActivity$$Icicle.";

  /**
   * Private, so the class only serves its static methods.
   */
  private RegisterSubmitActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.basichosptial.register.RegisterSubmitActivity target, Bundle outState) {
    // model and time_model are stored with putParcelable, so their types must implement
    // Parcelable.
    outState.putParcelable(BASE_KEY + "model", target.model);
    outState.putString(BASE_KEY + "doct_name", target.doct_name);
    outState.putBoolean(BASE_KEY + "isRun", target.isRun);
    outState.putString(BASE_KEY + "fee", target.fee);
    outState.putString(BASE_KEY + "doct_title", target.doct_title);
    outState.putInt(BASE_KEY + "position", target.position);
    outState.putString(BASE_KEY + "dept_name", target.dept_name);
    outState.putParcelable(BASE_KEY + "time_model", target.time_model);
    outState.putString(BASE_KEY + "client_date", target.client_date);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.register.RegisterSubmitActivity target, Bundle savedInstanceState) {
    // A null Bundle means there is nothing to restore, and the fields keep whatever the activity
    // already holds.
    if (savedInstanceState == null) {
      return;
    }
    target.model = savedInstanceState.getParcelable(BASE_KEY + "model");
    target.doct_name = savedInstanceState.getString(BASE_KEY + "doct_name");
    // A missing key yields the Bundle default: false for isRun, 0 for position, and null for the
    // strings and Parcelables.
    target.isRun = savedInstanceState.getBoolean(BASE_KEY + "isRun");
    target.fee = savedInstanceState.getString(BASE_KEY + "fee");
    target.doct_title = savedInstanceState.getString(BASE_KEY + "doct_title");
    target.position = savedInstanceState.getInt(BASE_KEY + "position");
    target.dept_name = savedInstanceState.getString(BASE_KEY + "dept_name");
    target.time_model = savedInstanceState.getParcelable(BASE_KEY + "time_model");
    target.client_date = savedInstanceState.getString(BASE_KEY + "client_date");
  }
}
