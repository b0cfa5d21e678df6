/*
 * Copies the dept_name and dept_code Intent extras into the stack activity's fields. It throws
 * IllegalStateException if either extra is missing or null, so every caller must put both. The
 * values are cast to String, so an extra of another type fails with ClassCastException.
 */
package com.lanrelor.basichosptial.register;

import com.f2prateek.dart.Dart;

public class RegisterOutpatientListStackActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.lanrelor.basichosptial.register.RegisterOutpatientListStackActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "dept_name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'dept_name' for field 'dept_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.dept_name = (java.lang.String) object;
    object = finder.getExtra(source, "dept_code");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'dept_code' for field 'dept_code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.dept_code = (java.lang.String) object;
  }
}
