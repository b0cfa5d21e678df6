/*
 * Loads the hospital's building and floor list through a paged HTTP request to
 * "api.bulid.floor.list". It flattens each building's nested floors into one list of
 * ListItemStackFloorModel and hands that list to the FloorAllListStackActivity passed as target.
 * The constructor builds the page request with this task as its callback, so the response JSON
 * reaches parse and the parsed list reaches result. requestIndex and requestNext drive the paging
 * from the list screen.
 */
package com.lanrelor.basichosptial.floor.task;

import android.app.Activity;

import com.lanrelor.basichosptial.floor.FloorAllListStackActivity;
import com.lanrelor.basichosptial.model.ListItemStackFloorModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 医院导航
 */
public class FloorStackTask extends RequestCallBackAdapter<ArrayList<ListItemStackFloorModel>> implements ListPagerRequestListener {

    /**
     * Created once per task; it calls back into parse and result on this object.
     */
    private AppHttpPageRequest<ArrayList<ListItemStackFloorModel>> appHttpPageRequest;

    public FloorStackTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.bulid.floor.list");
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
    public void result(ArrayList<ListItemStackFloorModel> result) {
        // The target must be a FloorAllListStackActivity, or this cast throws ClassCastException.
        FloorAllListStackActivity f = (FloorAllListStackActivity) getTarget();
        f.onLoadFinish(result);
    }

    @Override
    public ArrayList<ListItemStackFloorModel> parse(JSONObject json) throws AppPaserException {
        JSONArray list = json.optJSONArray("list");
        ArrayList<ListItemStackFloorModel> listShowDatas = new ArrayList<ListItemStackFloorModel>();
        ListItemStackFloorModel model;
        // The outer loop walks buildings and the inner loop walks each building's "floorList", so
        // every floor becomes one model that carries its building's build_name. _id is set to the
        // building's index, not the floor's, so two buildings with 3 and 2 floors give five models
        // with _id 0,0,0,1,1.
        for (int i = 0; i < list.length(); i++) {
            JSONObject jsonOb = list.optJSONObject(i);
            JSONArray jsonAr = jsonOb.optJSONArray("floorList");
            for (int j = 0; j < jsonAr.length(); j++) {
                JSONObject jsonObject = jsonAr.optJSONObject(j);
                model = new ListItemStackFloorModel();
                model._id=i;
                model.faculty_id = jsonObject.optString("faculty_id");
                model.faculty_name = jsonObject.optString("faculty_name");
                model.floor = jsonObject.optString("floor");
                model.build_name = jsonOb.optString("build_name");
                listShowDatas.add(model);
            }
        }
        return listShowDatas;
    }
}
