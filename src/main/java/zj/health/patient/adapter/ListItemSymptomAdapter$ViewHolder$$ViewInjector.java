/*
 * Binds the row's text view (list_item_delete_text) and then its delete Button (list_item_delete)
 * through the ButterKnife finder. Either missing view throws IllegalStateException, and if the
 * text view is missing the button field is never set. reset nulls both fields so the holder no
 * longer refers to the row views.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class ListItemSymptomAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemSymptomAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_delete_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296499' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
    view = finder.findById(source, R.id.list_item_delete);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296500' for field 'delete' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.delete = (Button) view;
  }

  public static void reset(zj.health.patient.adapter.ListItemSymptomAdapter.ViewHolder target) {
    target.text = null;
    target.delete = null;
  }
}
