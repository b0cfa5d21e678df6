/*
 * Fetches one exam report from api.report.jc.detail and hands it to ReportJCDetailActivity as
 * label and value rows. The caller builds the task, adds the query with setClass and calls
 * requestIndex. parse turns the response object into rows, and result casts the target back to the
 * activity and calls its onLoadFinish.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.ReportJCDetailActivity;
import com.lanrelor.cd.junqun.patient.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads one exam report and turns it into label and value rows for ReportJCDetailActivity. One
 * request, no paging.
 */
public class JCDetailTask extends RequestCallBackAdapter<ArrayList<KeyValueModel>> implements ListPagerRequestListener {

    /**
     * Holds the query parameters that setClass adds; requestIndex sends it.
     */
    private AppHttpRequest<ArrayList<KeyValueModel>> appHttpRequest;

    public JCDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArrayList<KeyValueModel>>(activity, this);
        appHttpRequest.setApiName("api.report.jc.detail");
    }

    /**
     * Adds the patient and the exam's number, class and sub-class. Call it before requestIndex.
     */
    public JCDetailTask setClass(String patientId, String exam_no, String exam_class, String exam_sub_class) {
        appHttpRequest.add("patient_id", patientId);
        appHttpRequest.add("exam_no", exam_no);
        appHttpRequest.add("exam_class", exam_class);
        appHttpRequest.add("exam_sub_class", exam_sub_class);
        return this;
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpRequest.request();
    }

    /**
     * Empty, and hasMore is always false: the report is a single object with nothing after it.
     */
    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(ArrayList<KeyValueModel> data) {
        // The target given to the constructor must be a ReportJCDetailActivity, or this cast
        // throws ClassCastException.
        ReportJCDetailActivity activity = (ReportJCDetailActivity) getTarget();
        activity.onLoadFinish(data);
    }

    /**
     * One row per field of the report, in this order; a missing field gives an empty value.
     */
    @Override
    public ArrayList<KeyValueModel> parse(JSONObject obj) throws AppPaserException {
        ArrayList<KeyValueModel> models = new ArrayList<KeyValueModel>();
        add(R.string.report_jc_description, obj, "description", models);
        add(R.string.report_jc_impression, obj, "impression", models);
        add(R.string.report_jc_reporter, obj, "reporter", models);
        add(R.string.report_jc_report_time, obj, "report_date_time", models);
        return models;
    }

    /**
     * key receives a string resource id for the label. Because rows follow the order of the calls
     * in parse, the set and order of labels is fixed whatever the response holds.
     */
    private void add(int resId, JSONObject obj, String key, ArrayList<KeyValueModel> models) {
        KeyValueModel model = new KeyValueModel();
        model.key(resId);
        model.value = obj.optString(key);
        models.add(model);
    }
}
