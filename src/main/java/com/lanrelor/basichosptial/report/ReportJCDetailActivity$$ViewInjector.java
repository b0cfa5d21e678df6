/*
 * Sets ReportJCDetailActivity's listview field to the list_view view that the given Finder finds
 * in source; reset clears the field again.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class ReportJCDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ReportJCDetailActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_view);
        // A missing view fails here with an exception, so inject never leaves listview null.
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    "2131296273" + "' for field '" +
                    "listview" + "' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listview = (ListView) view;
    }

    public static void reset(ReportJCDetailActivity target) {
        target.listview = null;
    }
}
