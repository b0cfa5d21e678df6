/*
 * Sets ReportSearchActivity's tabs strip and pager from the tabs and pager ids through the Finder;
 * reset sets both back to null.
 */
package com.lanrelor.basichosptial.report;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.PagerSlidingTabStrip;

public class ReportSearchActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ReportSearchActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.tabs);
        if (view == null) {
            // Either missing view stops injection with IllegalStateException naming the field, so
            // the activity never goes on with one of them null.
            throw new IllegalStateException("Required view with id '" + "2131296408" + "' for field '" + "tabs" + "' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.tabs = (PagerSlidingTabStrip) view;
        view = finder.findById(source, R.id.pager);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131296272" + "' for field '" + "pager" + "' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.pager = (ViewPager) view;
    }

    public static void reset(ReportSearchActivity target) {
        target.tabs = null;
        target.pager = null;
    }
}
