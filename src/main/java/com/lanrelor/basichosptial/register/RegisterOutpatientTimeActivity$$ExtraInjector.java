/*
 * Copies the date_plan_id, client_date, fee, doct_title, doct_name and dept_name extras into the
 * time activity's fields of the same names. Every extra is required. The first one that is missing
 * or null stops injection with IllegalStateException, and the fields after it stay unassigned.
 * Each value is cast to String. For example, if a sender puts a number under fee, injection fails
 * here with ClassCastException. Both list activities build their intents with exactly these keys.
 */
package com.lanrelor.basichosptial.register;

import com.f2prateek.dart.Dart;

public class RegisterOutpatientTimeActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.lanrelor.basichosptial.register.RegisterOutpatientTimeActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "date_plan_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'date_plan_id' for field 'date_plan_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.date_plan_id = (java.lang.String) object;
    object = finder.getExtra(source, "client_date");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'client_date' for field 'client_date' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.client_date = (java.lang.String) object;
    // fee is required as a String, even though it names a charge. The callers must send it as
    // text.
    object = finder.getExtra(source, "fee");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'fee' for field 'fee' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.fee = (java.lang.String) object;
    object = finder.getExtra(source, "doct_title");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'doct_title' for field 'doct_title' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.doct_title = (java.lang.String) object;
    object = finder.getExtra(source, "doct_name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'doct_name' for field 'doct_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.doct_name = (java.lang.String) object;
    object = finder.getExtra(source, "dept_name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'dept_name' for field 'dept_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.dept_name = (java.lang.String) object;
  }
}
