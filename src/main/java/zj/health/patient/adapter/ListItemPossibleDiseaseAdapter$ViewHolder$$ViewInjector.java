/*
 * Fills the three text fields of ListItemPossibleDiseaseAdapter.ViewHolder from a row view and
 * clears them again. inject looks up name, dept and description by id, one after another, and
 * throws IllegalStateException at the first one missing, which leaves the fields before it already
 * set. reset nulls all three fields, so the holder no longer refers to the views.
 */
package zj.health.patient.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class ListItemPossibleDiseaseAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemPossibleDiseaseAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_disease_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296595' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.list_item_disease_dept);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296596' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (android.widget.TextView) view;
    view = finder.findById(source, R.id.list_item_disease_description);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296597' for field 'description' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.description = (android.widget.TextView) view;
  }

  public static void reset(zj.health.patient.adapter.ListItemPossibleDiseaseAdapter.ViewHolder target) {
    target.name = null;
    target.dept = null;
    target.description = null;
  }
}
