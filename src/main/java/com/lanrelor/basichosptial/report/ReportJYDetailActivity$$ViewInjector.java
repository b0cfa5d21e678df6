/*
 * Sets the two LinearListView fields of ReportJYDetailActivity through the Finder on source:
 * listItem from report_report_jy_list_item and infoItem from report_report_jy_info. reset sets
 * both fields back to null.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.LinearListView;

public class ReportJYDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ReportJYDetailActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.report_report_jy_list_item);
        // Each lookup fails fast with IllegalStateException when its view is absent, so inject
        // never leaves a field null; a view of another type fails at the cast instead.
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131296428" + "' for field '" + "listItem" + "' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listItem = (LinearListView) view;
        view = finder.findById(source, R.id.report_report_jy_info);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131296427" + "' for field '" + "infoItem" + "' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.infoItem = (LinearListView) view;
    }

    public static void reset(ReportJYDetailActivity target) {
        target.listItem = null;
        target.infoItem = null;
    }
}
