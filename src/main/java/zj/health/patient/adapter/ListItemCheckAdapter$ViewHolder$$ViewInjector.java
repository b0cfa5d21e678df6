/*
 * Binds the text view and the check view of a ListItemCheckAdapter row to the holder's fields,
 * throwing IllegalStateException that names the field when an id is missing from source. reset
 * clears both fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.fonts.CheckableFontTextView;

public class ListItemCheckAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemCheckAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_check_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296497' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
    view = finder.findById(source, R.id.list_item_check);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296498' for field 'check' was not found. If this view is optional add '@Optional' annotation.");
    }
    // If the layout puts any other view type at list_item_check, this cast throws
    // ClassCastException.
    target.check = (CheckableFontTextView) view;
  }

  public static void reset(ListItemCheckAdapter.ViewHolder target) {
    target.text = null;
    target.check = null;
  }
}
