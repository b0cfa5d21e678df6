/*
 * Feeds a ViewPager two report search pages. The page index is passed as-is to
 * ReportSearchFragment.newInstance, and the same index picks the tab title string.
 */
package com.lanrelor.basichosptial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.basichosptial.report.ReportSearchFragment;
import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.AppContext;

/**
 * The two report search tabs: exams (type 0) and lab tests (type 1).
 */
public class ReportPagerAdapter extends FragmentPagerAdapter {

    /**
     * Its length sets the page count, so a new tab needs a title here and a ReportSearchFragment
     * that handles its index.
     */
    private static final int[] TITLES = {R.string.report_tab_jc, R.string.report_tab_jy};

    public ReportPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return ReportSearchFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return AppContext.appContext().getString(TITLES[position]);
    }
}
