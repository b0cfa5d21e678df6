/*
 * Binds six views of a result row holder: the outer frame layout, the name, result, reference and
 * units TextViews, and the status ImageView. inject looks up each id in the source through the
 * Finder and stores it, casting it to the field's type, while frame keeps the plain View because
 * its field is typed View. reset nulls all six so the holder keeps no view references.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class ListJYItemAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListJYItemAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_jy_layout);
    // Each id is checked as it is found, and the first missing one throws IllegalStateException,
    // so the fields after it stay unset.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_item_jy_layout + "' for field 'frame' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frame = view;
    view = finder.findById(source, R.id.report_jy_item_units);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.report_jy_item_units + "' for field 'units' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.units = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.report_jy_item_status + "' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast must match the layout, because if this id is not an ImageView the cast throws
    // ClassCastException.
    target.status = (ImageView) view;
    view = finder.findById(source, R.id.report_jy_item_reference);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.report_jy_item_reference + "' for field 'reference' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.reference = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.report_jy_item_name + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_result);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.report_jy_item_result + "' for field 'result' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.result = (TextView) view;
  }

  /**
   * Every field set by inject is cleared here, including frame.
   */
  public static void reset(ListJYItemAdapter.ViewHolder target) {
    target.frame = null;
    target.units = null;
    target.status = null;
    target.reference = null;
    target.name = null;
    target.result = null;
  }
}
