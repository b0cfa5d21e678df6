/*
 * Saves and restores the list activity's id, dept_name, model and dept_code fields in a Bundle.
 * Each key is BASE_KEY plus the field name, so the entries cannot clash with other classes'
 * entries in the same Bundle. restoreInstanceState reads exactly the keys that saveInstanceState
 * wrote.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.RegisterInfoModel;

public final class RegisterOutpatientListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterOutpatientListActivity$$Icicle.";

  public static void saveInstanceState(RegisterOutpatientListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "dept_name", target.dept_name);
    outState.putParcelable(BASE_KEY + "model", target.model);
    outState.putString(BASE_KEY + "dept_code", target.dept_code);
  }

  public static void restoreInstanceState(RegisterOutpatientListActivity target, Bundle state) {
    // A null Bundle means there is no saved state, and every field keeps its current value.
    if (state == null) {
      return;
    }
    target.id = state.getString(BASE_KEY + "id");
    target.dept_name = state.getString(BASE_KEY + "dept_name");
    // getParcelable returns a Parcelable, so the cast is needed. A stored object of another class
    // would fail here with ClassCastException.
    target.model = (RegisterInfoModel) state.getParcelable(BASE_KEY + "model");
    target.dept_code = state.getString(BASE_KEY + "dept_code");
  }

  private RegisterOutpatientListActivity$$Icicle() {
  }

}
