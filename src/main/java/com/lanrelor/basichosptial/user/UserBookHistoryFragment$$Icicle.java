/*
 * Saves and restores the fragment's last clicked list position in a Bundle under a key prefixed
 * with this class's name. A null bundle leaves the field unchanged, and a missing key reads back
 * as 0.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

public final class UserBookHistoryFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserBookHistoryFragment$$Icicle.";

  private UserBookHistoryFragment$$Icicle() { }

  public static void saveInstanceState(UserBookHistoryFragment target, Bundle outState) {
    outState.putInt(BASE_KEY + "position", target.position);
  }

  public static void restoreInstanceState(UserBookHistoryFragment target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.position = savedInstanceState.getInt(BASE_KEY + "position");
  }
}
