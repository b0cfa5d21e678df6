/*
 * Shows the detail of one exam report as a key/value list. onCreate inflates the layout, runs
 * BK.inject, and takes the patient id, exam number, class and sub-class from the launching Intent
 * or from saved state. It then starts a JCDetailTask with these values, and onLoadFinish puts the
 * returned rows into listview. onSaveInstanceState stores the same four fields, so a recreated
 * activity repeats the request without the Intent.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.task.JCDetailTask;
import com.lanrelor.cd.junqun.patient.R;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

/**
 * 描述：报告单检测详情<br>
 */
public class ReportJCDetailActivity extends BaseLoadViewActivity<ArrayList<KeyValueModel>> {

    String exam_no;
    String exam_class;
    String exam_sub_class;
    String patientId;
    @InjectView(R.id.list_view)
    ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_jc_detail);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.report_jcd_detail);
        init(savedInstanceState);
        // This call must follow init, because the task is built from the four fields that init
        // fills in.
        new JCDetailTask(this, this).setClass(patientId, exam_no, exam_class, exam_sub_class).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        // A null bundle means a first launch, so every value comes from an Intent extra; a missing
        // extra leaves its field null.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            exam_no = intent.getStringExtra("exam_no");
            exam_class = intent.getStringExtra("exam_class");
            exam_sub_class = intent.getStringExtra("exam_sub_class");
            patientId = intent.getStringExtra("patientId");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.listview_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(ArrayList<KeyValueModel> result) {
        DetailKeyValueAdapter adapter = new DetailKeyValueAdapter(this, result);
        listview.setAdapter(adapter);
    }
}
