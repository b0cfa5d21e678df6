/*
 * Looks up the sticky_header view through the ButterKnife finder and stores it, cast to TextView,
 * in the header holder's text field. A missing view stops binding with IllegalStateException.
 * reset nulls the field so the holder no longer refers to the view.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class ListItemFloorAllStackAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemFloorAllStackAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.sticky_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296530' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
  }

  public static void reset(zj.health.patient.adapter.ListItemFloorAllStackAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
