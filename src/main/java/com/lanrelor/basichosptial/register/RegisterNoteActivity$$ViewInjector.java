/*
 * Binds RegisterNoteActivity's views. inject looks up four ids in source, stores the toggle image
 * and the expandable section in the target's fields, and wires clicks to open(), submit() and
 * call(). Each lookup that finds nothing throws IllegalStateException naming the field or method
 * it was for.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class RegisterNoteActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.register.RegisterNoteActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_note_open);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296412' for field 'open' and method 'open' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.open = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.open();
        }
      });
    view = finder.findById(source, R.id.register_note_more);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296413' for field 'more' was not found. If this view is optional add '@Optional' annotation.");
    }
    // more is kept as a plain View because the activity only toggles its visibility.
    target.more = view;
    // The two action buttons are not stored in fields; only their click listeners are set, so the
    // activity never holds a reference to them.
    view = finder.findById(source, R.id.register_note_submit_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296414' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.register_note_submit_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296415' for method 'call' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.call();
        }
      });
  }
  /**
   * Only open and more are cleared, because they are the only fields inject sets.
   */
  public static void reset(com.lanrelor.basichosptial.register.RegisterNoteActivity target) {
    target.open = null;
    target.more = null;
  }
}
