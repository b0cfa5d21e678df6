/*
 * Finds the activity's list and empty-text views by id in the given source and assigns them to
 * tree and empty. reset clears them again. inject throws IllegalStateException naming the field
 * when either view is missing, so the layout must contain both ids.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class DepartListStackActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DepartListStackActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'tree' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tree = (StickyListHeadersListView) view;
    view = finder.findById(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296275' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) view;
  }

  /**
   * Nulls both view references, so inject has to run again before tree or empty are used.
   */
  public static void reset(DepartListStackActivity target) {
    target.tree = null;
    target.empty = null;
  }
}
