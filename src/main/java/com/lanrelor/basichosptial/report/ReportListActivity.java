/*
 * Shows either the exam report list or the lab test report list for one patient, inside
 * list_container. The int type decides which: 0 shows ReportJCFragment and 1 shows
 * ReportJYFragment, each built with patientId and given a matching header title. Both values come
 * from the Intent on a first launch or from saved state.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 描述：报告单单内容列表<br>
 */
public class ReportListActivity extends BaseFragmentActivity {

    String patientId;
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        init();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // The default is the field's current value, which is 0 on a fresh instance, so an
            // Intent without "type" opens the exam list.
            type = getIntent().getIntExtra("type", type);
            patientId = getIntent().getStringExtra("patientId");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void init() {
        // Any type other than 0 or 1 sets neither a title nor a fragment.
        switch (type) {
            case 0:
                new HeaderView(this).setTitle(R.string.report_jcd_list);
                replace(ReportJCFragment.newInstance(patientId));
                break;
            case 1:
                new HeaderView(this).setTitle(R.string.report_jyd_list);
                replace(ReportJYFragment.newInstance(patientId));
                break;
        }
    }

    private void replace(Fragment fragment) {
        // This runs on every onCreate, so after recreation a fresh fragment replaces whatever the
        // container holds.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
