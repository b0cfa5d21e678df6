/*
 * Works like the department list task but calls "api.qd.departments" and reads rows from a
 * "departments" key. The constructor sets up a paged request with this object as callback.
 * requestIndex and requestNext trigger loads, parse maps the reply into department models, and
 * result delivers them to the DepartListFragment passed as target.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.DepartListFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterDepartTreeTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterDepartModel>> implements
        ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>> appHttpPageRequest;

    public ListRegisterDepartTreeTask(Activity activity, Object target) {
        super(activity, target);
        // Every reply from this pager goes through parse and result below, because this object is
        // registered as its callback.
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>>(activity, this);
        appHttpPageRequest.setApiName("api.qd.departments");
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
    public void result(ArrayList<ListItemRegisterDepartModel> data) {
        // The target must be a DepartListFragment; any other type makes this cast throw
        // ClassCastException.
        DepartListFragment fragment = (DepartListFragment) getTarget();
        fragment.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemRegisterDepartModel> parse(JSONObject obj) throws AppPaserException {
        // The reply array sits under "departments" here rather than "list"; optJSONArray yields
        // null if the key is missing.
        JSONArray list = obj.optJSONArray("departments");
        ArrayList<ListItemRegisterDepartModel> datas = new ArrayList<ListItemRegisterDepartModel>();
        ParseUtil.parseList(datas, list, ListItemRegisterDepartModel.class);
        return datas;
    }
}
