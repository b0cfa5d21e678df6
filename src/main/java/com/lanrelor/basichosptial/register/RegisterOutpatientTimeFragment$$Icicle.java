/*
 * Saves the fragment's date_plan_id under a class-prefixed key and restores it from that key. A
 * null Bundle leaves the field unchanged. Restoring covers recreation, when the fragment's
 * onCreate reads saved state instead of its arguments.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

public final class RegisterOutpatientTimeFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterOutpatientTimeFragment$$Icicle.";

  public static void saveInstanceState(RegisterOutpatientTimeFragment target, Bundle outState) {
    outState.putString(BASE_KEY + "date_plan_id", target.date_plan_id);
  }

  public static void restoreInstanceState(RegisterOutpatientTimeFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.date_plan_id = state.getString(BASE_KEY + "date_plan_id");
  }

  private RegisterOutpatientTimeFragment$$Icicle() {
  }

}
