/*
 * Shows the detail of one lab test. onCreate reads five identifying strings from the Intent or
 * from saved state and runs BK.inject. It fills infoItem at once from three of those strings, then
 * starts a JYDetailTask whose result items onLoadFinish puts into listItem. onSaveInstanceState
 * keeps the five strings so that recreation rebuilds the same screen.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.adapter.ListJYItemAdapter;
import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.task.JYDetailTask;
import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

/**
 * 描述：报告单检验详情<br>
 */
public class ReportJYDetailActivity extends BaseLoadViewActivity<ArrayList<JYItemModel>> {

    String test_no;
    String specimen;
    String notes_for_spcm;
    String lab_no;
    String requested_date_time;
    @InjectView(R.id.report_report_jy_list_item)
    LinearListView listItem;
    @InjectView(R.id.report_report_jy_info)
    LinearListView infoItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_detail_jy);
        // init runs first so that initinfo and the task both see the field values.
        init(savedInstanceState);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.report_jyd_detail);
        // initinfo uses both the fields set by init and infoItem, so it has to come after both
        // init and BK.inject.
        initinfo();
        // All five arguments are strings, so types cannot catch a swap; they go in the order
        // lab_no, test_no, specimen, notes_for_spcm, requested_date_time.
        new JYDetailTask(this, this).setClass(lab_no, test_no, specimen, notes_for_spcm, requested_date_time).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        // On a first launch every value comes from an Intent extra; an absent extra leaves its
        // field null, and that null reaches initinfo and the task.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            test_no = intent.getStringExtra("test_no");
            specimen = intent.getStringExtra("specimen");
            notes_for_spcm = intent.getStringExtra("notes_for_spcm");
            lab_no = intent.getStringExtra("lab_no");
            requested_date_time = intent.getStringExtra("requested_date_time");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    /**
     * Builds the sample name, sample item and test time rows from field values already held, each
     * pairing a string resource key with a value. No data from the task is needed, so infoItem
     * gets its adapter before any results load.
     */
    private void initinfo() {
        ArrayList<KeyValueModel> infos = new ArrayList<KeyValueModel>();
        KeyValueModel model_SampleName = new KeyValueModel();
        model_SampleName.key(R.string.report_jy_samplename);
        model_SampleName.value = specimen;
        infos.add(model_SampleName);
        KeyValueModel model_SampleItem = new KeyValueModel();
        model_SampleItem.key(R.string.report_jy_sampleitem);
        model_SampleItem.value = notes_for_spcm;
        infos.add(model_SampleItem);
        KeyValueModel model_testDate = new KeyValueModel();
        model_testDate.key(R.string.report_jy_time);
        model_testDate.value = requested_date_time;
        infos.add(model_testDate);

        DetailKeyValueAdapter adapter = new DetailKeyValueAdapter(this, infos);
        infoItem.setAdapter(adapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }


    @Override
    protected int loadResId() {
        return R.id.report_jy_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.report_jy_content;
    }

    @Override
    public void onLoadFinish(ArrayList<JYItemModel> result) {
        ListJYItemAdapter listJYItemAdapter = new ListJYItemAdapter(this, result);
        listItem.setAdapter(listJYItemAdapter);
    }
}
