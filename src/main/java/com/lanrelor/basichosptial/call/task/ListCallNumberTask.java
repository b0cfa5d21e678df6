/*
 * Fetches the call-number list for CallNumberListActivity. The constructor points an
 * AppHttpPageRequest at the call-number API with this task as its callback, requestIndex asks for
 * everything at once, parse turns the reply's list array into models, and result hands them to the
 * target activity's onLoadFinish.
 */
package com.lanrelor.basichosptial.call.task;

import android.app.Activity;

import com.lanrelor.basichosptial.call.CallNumberListActivity;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the queue numbers now called, all at once, for CallNumberListActivity.
 */
public class ListCallNumberTask extends RequestCallBackAdapter<ArrayList<ListItemCallNumberModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemCallNumberModel>> appHttpPageRequest;

    public ListCallNumberTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCallNumberModel>>(activity, this);
        appHttpPageRequest.setApiName("api.call.number.list");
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
        // Uses requestMax rather than request, so the board comes in a single load instead of page
        // by page.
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
    public void result(ArrayList<ListItemCallNumberModel> data) {
        // The target passed to the constructor must be a CallNumberListActivity, or this cast
        // throws ClassCastException.
        CallNumberListActivity activity = (CallNumberListActivity) getTarget();
        activity.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemCallNumberModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray returns null, not an error, when list is missing or is not an array.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemCallNumberModel> datas = new ArrayList<ListItemCallNumberModel>();
        ParseUtil.parseList(datas, list, ListItemCallNumberModel.class);
        return datas;
    }
}
