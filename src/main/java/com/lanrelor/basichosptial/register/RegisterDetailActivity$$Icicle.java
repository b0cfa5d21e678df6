/*
 * Saves RegisterDetailActivity's infos array into a Bundle and reads it back, under a key that
 * starts with the class name so it cannot clash with other entries in the same Bundle.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

public final class RegisterDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDetailActivity$$Icicle.";

  private RegisterDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterDetailActivity target, Bundle outState) {
    outState.putStringArray(BASE_KEY + "infos", target.infos);
  }

  public static void restoreInstanceState(RegisterDetailActivity target, Bundle savedInstanceState) {
    // A null Bundle means there is nothing to restore, so infos keeps whatever value it already
    // holds.
    if (savedInstanceState == null) {
      return;
    }
    target.infos = savedInstanceState.getStringArray(BASE_KEY + "infos");
  }
}
