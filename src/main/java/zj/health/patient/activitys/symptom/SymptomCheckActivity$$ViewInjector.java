/*
 * Binds the chosen-symptoms ListView of SymptomCheckActivity and sends clicks on the next button
 * to next(); a missing id throws IllegalStateException. reset clears only the list field.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class SymptomCheckActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.symptom.SymptomCheckActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.symptom_chosen_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296568' for field 'chosen' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.chosen = (android.widget.ListView) view;
    view = finder.findById(source, R.id.symptom_next);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296569' for method 'next' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener captures the target, so it keeps calling next() on it even after reset has run.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.next();
        }
      });
  }

  public static void reset(zj.health.patient.activitys.symptom.SymptomCheckActivity target) {
    target.chosen = null;
  }
}
