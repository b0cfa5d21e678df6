/*
 * Loads time slots for one date plan from "api.reservation.doctor.time.schedule.list" for a
 * RegisterOutpatientTimeFragment. setParams puts the date_plan_id on the paged request, and
 * requestIndex and requestNext trigger loads. parse maps the reply's "list" array into time models
 * through ParseUtil, and result hands them to the fragment passed as target.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemOutpatientTimeModel;
import com.lanrelor.basichosptial.register.RegisterOutpatientTimeFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterOutpatientTimeTask extends RequestCallBackAdapter<ArrayList<ListItemOutpatientTimeModel>> implements
        ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemOutpatientTimeModel>> appHttpPageRequest;

    public ListRegisterOutpatientTimeTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemOutpatientTimeModel>>(activity, this);
        appHttpPageRequest.setApiName("api.reservation.doctor.time.schedule.list");
    }

    /**
     * Adds date_plan_id to the same request object the pager sends and returns this, so it can be
     * chained, for example setParams(id).requestIndex().
     */
    public ListRegisterOutpatientTimeTask setParams(String date_plan_id) {
        appHttpPageRequest.add("date_plan_id", date_plan_id);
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
    public void result(ArrayList<ListItemOutpatientTimeModel> data) {
        // The target must be a RegisterOutpatientTimeFragment; any other type makes this cast
        // throw ClassCastException.
        RegisterOutpatientTimeFragment fragment = (RegisterOutpatientTimeFragment) getTarget();
        fragment.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemOutpatientTimeModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray returns null rather than throwing when the reply has no "list" key.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemOutpatientTimeModel> datas = new ArrayList<ListItemOutpatientTimeModel>();
        ParseUtil.parseList(datas, list, ListItemOutpatientTimeModel.class);
        return datas;
    }
}
