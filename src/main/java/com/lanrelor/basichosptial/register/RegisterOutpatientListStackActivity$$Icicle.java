/*
 * Writes the stack activity's dept_name, id and dept_code to a Bundle under BASE_KEY-prefixed keys
 * and reads them back.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

public final class RegisterOutpatientListStackActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterOutpatientListStackActivity$$Icicle.";

  public static void saveInstanceState(RegisterOutpatientListStackActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "dept_name", target.dept_name);
    outState.putString(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "dept_code", target.dept_code);
  }

  public static void restoreInstanceState(RegisterOutpatientListStackActivity target, Bundle state) {
    // With no saved Bundle, the fields keep the values already assigned, such as those taken from
    // the Intent extras.
    if (state == null) {
      return;
    }
    target.dept_name = state.getString(BASE_KEY + "dept_name");
    target.id = state.getString(BASE_KEY + "id");
    target.dept_code = state.getString(BASE_KEY + "dept_code");
  }

  private RegisterOutpatientListStackActivity$$Icicle() {
  }

}
