/*
 * Fetches the result items of one lab test from api.report.jy.detail. setClass adds the five
 * values that identify the test and requestIndex sends them. parse turns the response's "list"
 * array into JYItemModel objects, and result passes them to the ReportJYDetailActivity given as
 * target.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.basichosptial.report.ReportJYDetailActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the result items of one lab test for ReportJYDetailActivity. One request, no paging.
 */
public class JYDetailTask extends RequestCallBackAdapter<ArrayList<JYItemModel>> implements ListPagerRequestListener {

    /**
     * Collects the parameters from setClass; requestIndex sends it once.
     */
    private AppHttpRequest<ArrayList<JYItemModel>> appHttpRequest;

    public JYDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArrayList<JYItemModel>>(activity, this);
        appHttpRequest.setApiName("api.report.jy.detail");
    }

    /**
     * Adds the test's numbers, specimen, notes and requested time. Call it before requestIndex.
     */
    public JYDetailTask setClass(String lab_no, String test_no, String specimen, String notes_for_spcm, String requested_date_time) {
        appHttpRequest.add("lab_no", lab_no);
        appHttpRequest.add("test_no", test_no);
        appHttpRequest.add("specimen", specimen);
        appHttpRequest.add("notes_for_spcm", notes_for_spcm);
        appHttpRequest.add("requested_date_time", requested_date_time);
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
     * Nothing is fetched after the first request, and hasMore below is always false.
     */
    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(ArrayList<JYItemModel> data) {
        // The target given to the constructor must be a ReportJYDetailActivity, or this cast
        // throws ClassCastException.
        ReportJYDetailActivity activity = (ReportJYDetailActivity) getTarget();
        activity.onLoadFinish(data);
    }

    @Override
    public ArrayList<JYItemModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray returns null when "list" is absent or is not an array.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<JYItemModel> datas = new ArrayList<JYItemModel>();
        ParseUtil.parseList(datas, list, JYItemModel.class);
        return datas;
    }
}
