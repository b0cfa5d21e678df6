/*
 * Binds ListItemRegisterOutpatientTimeAdapter.ViewHolder's value and key TextViews to the views
 * with matching ids in a source, found through the given ButterKnife.Finder. inject looks up value
 * first and throws IllegalStateException naming the field at the first missing view; reset clears
 * both.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class ListItemRegisterOutpatientTimeAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterOutpatientTimeAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296285' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
    
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    
  }

  public static void reset(ListItemRegisterOutpatientTimeAdapter.ViewHolder target) {
    target.value = null;
    target.key = null;
  }
}
