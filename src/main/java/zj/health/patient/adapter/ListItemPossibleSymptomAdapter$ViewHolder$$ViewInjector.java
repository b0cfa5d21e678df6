/*
 * Looks up list_item_single_key_text through the ButterKnife finder and stores it, cast to
 * TextView, in the holder's key field. A missing view throws IllegalStateException. reset nulls
 * key so the holder no longer refers to the view.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class ListItemPossibleSymptomAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemPossibleSymptomAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296529' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(zj.health.patient.adapter.ListItemPossibleSymptomAdapter.ViewHolder target) {
    target.key = null;
  }
}
