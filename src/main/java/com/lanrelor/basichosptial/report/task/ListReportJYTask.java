/*
 * Fetches a patient's lab test list from api.report.jy.list and serves as ReportJYFragment's
 * loader. setParams adds patient_id. requestIndex sends the first request through requestMax, and
 * requestNext sends a further one with request. parse reads the response's "list" array into
 * ListItemJYModel rows, which result hands to the fragment's onLoadFinish.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.ReportJYFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads a patient's lab tests. All rows come in one request and go to the ReportJYFragment passed as target.
 */
public class ListReportJYTask extends RequestCallBackAdapter<ArrayList<ListItemJYModel>> implements ListPagerRequestListener {

    /**
     * Page-aware request object shared by requestIndex and requestNext; setParams puts patient_id
     * on it.
     */
    private AppHttpPageRequest<ArrayList<ListItemJYModel>> appHttpPageRequest;

    public ListReportJYTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemJYModel>>(activity, this);
        appHttpPageRequest.setApiName("api.report.jy.list");
    }

    /**
     * Adds patient_id to the request. Call it before requestIndex.
     */
    public ListReportJYTask setParams(String patientId) {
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
    public void result(ArrayList<ListItemJYModel> data) {
        // The target given to the constructor must be a ReportJYFragment, or this cast throws
        // ClassCastException.
        ReportJYFragment fragment = (ReportJYFragment) getTarget();
        fragment.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemJYModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray returns null when "list" is absent or is not an array.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemJYModel> datas = new ArrayList<ListItemJYModel>();
        ParseUtil.parseList(datas, list, ListItemJYModel.class);
        return datas;
    }
}
