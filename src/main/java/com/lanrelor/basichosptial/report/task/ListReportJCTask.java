/*
 * Fetches a patient's exam report list from api.report.jc.list and serves as ReportJCFragment's
 * loader. setParams adds patient_id. requestIndex sends the first request through requestMax, and
 * requestNext sends a further one with request. parse reads the response's "list" array into
 * ListItemJCModel rows, which result hands to the fragment's onLoadFinish.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.ReportJCFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads a patient's exam reports. All rows come in one request and go to the ReportJCFragment passed as target.
 */
public class ListReportJCTask extends RequestCallBackAdapter<ArrayList<ListItemJCModel>> implements ListPagerRequestListener {

    /**
     * Page-aware request object shared by requestIndex and requestNext; setParams puts patient_id
     * on it.
     */
    private AppHttpPageRequest<ArrayList<ListItemJCModel>> appHttpPageRequest;

    public ListReportJCTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemJCModel>>(activity, this);
        appHttpPageRequest.setApiName("api.report.jc.list");
    }

    /**
     * Adds patient_id to the request. Call it before requestIndex.
     */
    public ListReportJCTask setParams(String patientId) {
        appHttpPageRequest.add("patient_id", patientId);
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
        appHttpPageRequest.requestMax();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemJCModel> data) {
        // The target given to the constructor must be a ReportJCFragment, or this cast throws
        // ClassCastException.
        ReportJCFragment fragment = (ReportJCFragment) getTarget();
        fragment.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemJCModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray returns null when "list" is absent or is not an array.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemJCModel> datas = new ArrayList<ListItemJCModel>();
        ParseUtil.parseList(datas, list, ListItemJCModel.class);
        return datas;
    }
}
