/*
 * Binds HeaderViewHolder.text to the sticky_header view found in a source through the given
 * ButterKnife.Finder, throwing IllegalStateException when it is absent, and nulls it again in
 * reset.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class ListItemRegisterOutpatientStackAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterOutpatientStackAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.sticky_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296530' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
    
  }

  /**
   * Afterwards init throws NullPointerException until inject runs again.
   */
  public static void reset(ListItemRegisterOutpatientStackAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
