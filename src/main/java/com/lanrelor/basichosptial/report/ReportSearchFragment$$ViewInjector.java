/*
 * Binds ReportSearchFragment's view: the patient id edit goes into patientId, and a click on the
 * submit view calls search(). Both ids must be in the layout, or inject throws
 * IllegalStateException naming the missing one.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class ReportSearchFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportSearchFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.report_search_patient_id);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.report_search_patient_id + "' for field 'patientId' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientId = (EditText) view;
    // The submit view gets only a click listener and is not stored in any field.
    view = finder.findById(source, R.id.report_search_submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.report_search_submit + "' for method 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.search();
        }
      });
  }

  /**
   * Only the field is cleared; the submit listener stays on its view and still holds the fragment.
   */
  public static void reset(com.lanrelor.basichosptial.report.ReportSearchFragment target) {
    target.patientId = null;
  }
}
