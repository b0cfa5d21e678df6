/*
 * Binds UpdateUserInfoActivity's profile form: the name edit, two sex radio buttons, the id card,
 * treatment card and address edits, and the submit button, whose click calls submit(). Lookups run
 * in that order on source. The first missing id throws IllegalStateException with the id and field
 * name, and fields bound before it keep their views.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class UpdateUserInfoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UpdateUserInfoActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_update_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_name + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.EditText) view;
    // man comes from user_update_sex and female from user_update_sex_1; the field names, not the
    // ids, tell which button is which.
    view = finder.findById(source, R.id.user_update_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_sex + "' for field 'man' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast has no type check, so a view of another class under this id throws
    // ClassCastException here.
    target.man = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.user_update_sex_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_sex_1 + "' for field 'female' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.female = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.user_update_idcard);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_idcard + "' for field 'id_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.id_card = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_update_treate_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_treate_card + "' for field 'treate_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.treate_card = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_update_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_address + "' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address = (android.widget.EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // Only submit gets a click listener; the other views are plain fields.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
  }

  /**
   * Clears all seven fields in the same order inject set them, but the submit click listener stays
   * on its view and still refers to target.
   */
  public static void reset(com.lanrelor.basichosptial.user.UpdateUserInfoActivity target) {
    target.name = null;
    target.man = null;
    target.female = null;
    target.id_card = null;
    target.treate_card = null;
    target.address = null;
    target.submit = null;
  }
}
