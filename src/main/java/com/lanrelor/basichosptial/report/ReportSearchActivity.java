/*
 * Sets up the top report screen: a header with a home action and title, and a ViewPager whose
 * pages come from ReportPagerAdapter, linked to a PagerSlidingTabStrip. init runs after BK.inject
 * and uses tabs and pager, the two @InjectView fields.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.InjectView;

import com.lanrelor.basichosptial.adapter.ReportPagerAdapter;
import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.PagerSlidingTabStrip;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 描述：报告单<br>
 */
public class ReportSearchActivity extends BaseFragmentActivity {

    private ReportPagerAdapter adapter;
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @InjectView(R.id.pager)
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        BK.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.report_title);
        init();
    }

    private void init() {
        adapter = new ReportPagerAdapter(getSupportFragmentManager());
        tabs.setShouldExpand(true);
        pager.setAdapter(adapter);
        // The strip is linked last, after the pager has its adapter and the expand setting is
        // made.
        tabs.setViewPager(pager);
    }

}
