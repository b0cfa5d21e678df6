/*
 * Binds and unbinds the text view of ListItemDetailAdapter.ViewHolder. inject looks the view up by
 * its id in the source, stores it in the holder's text field, and throws IllegalStateException
 * when no such view exists. reset sets the field back to null.
 */
package zj.health.patient.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class ListItemDetailAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemDetailAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_detail_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296586' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (android.widget.TextView) view;
  }

  public static void reset(zj.health.patient.adapter.ListItemDetailAdapter.ViewHolder target) {
    target.text = null;
  }
}
