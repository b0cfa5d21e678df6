/*
 * Saves and restores the four state fields of UserRegisterDetailActivity (id, order_id, type,
 * phone) in a Bundle under keys prefixed with this class's name. Restore does nothing for a null
 * bundle. A missing key gives 0 for the numbers and null for the strings.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

public final class UserRegisterDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserRegisterDetailActivity$$Icicle.";

  private UserRegisterDetailActivity$$Icicle() { }

  public static void saveInstanceState(UserRegisterDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "order_id", target.order_id);
    outState.putInt(BASE_KEY + "type", target.type);
    outState.putString(BASE_KEY + "phone", target.phone);
  }

  public static void restoreInstanceState(UserRegisterDetailActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
    target.order_id = savedInstanceState.getString(BASE_KEY + "order_id");
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
    target.phone = savedInstanceState.getString(BASE_KEY + "phone");
  }
}
