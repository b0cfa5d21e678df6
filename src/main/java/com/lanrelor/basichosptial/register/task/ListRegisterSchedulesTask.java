/*
 * Fetches doctor schedules for a department from "api.reservation.doctor.schedule.list" and
 * flattens them into rows for a RegisterOutpatientListActivity. setParams adds the department
 * code, and requestIndex and requestNext drive the paged request. parse walks each "schedules"
 * entry and its inner "schedule" array, building one model per inner object. result passes the
 * flat list to the activity given as target.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.basichosptial.register.RegisterOutpatientListActivity;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class ListRegisterSchedulesTask extends RequestCallBackAdapter<ArrayList<ListItemSchedulesModel>> implements
        ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemSchedulesModel>> appHttpPageRequest;

    public ListRegisterSchedulesTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemSchedulesModel>>(activity, this);
        appHttpPageRequest.setApiName("api.reservation.doctor.schedule.list");
    }

    /**
     * Adds dept_code to the pager's request and returns this for chaining.
     */
    public ListRegisterSchedulesTask setParams(String dept_name, String dept_code) {
        appHttpPageRequest.add("dept_code", dept_code);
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
    public void result(ArrayList<ListItemSchedulesModel> data) {
        // The target must be a RegisterOutpatientListActivity, or this cast throws
        // ClassCastException.
        RegisterOutpatientListActivity activity = (RegisterOutpatientListActivity) getTarget();
        activity.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemSchedulesModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("schedules");
        ArrayList<ListItemSchedulesModel> datas = new ArrayList<ListItemSchedulesModel>();
        // A reply without schedules, or an entry without a schedule array, adds no rows.
        int size = list == null ? 0 : list.length();
        for (int j = 0; j < size; j++) {
            // Each outer entry holds its own "schedule" array, and the inner loop turns every
            // object in it into one row.
            JSONArray schedule = list.optJSONObject(j).optJSONArray("schedule");
            int count = schedule == null ? 0 : schedule.length();
            for (int i = 0; i < count; i++) {
                JSONObject scheduleObj = schedule.optJSONObject(i);
                // The model reads its own fields from the JSON object passed to its constructor.
                ListItemSchedulesModel model = new ListItemSchedulesModel(scheduleObj);
                // id is the outer index, so rows from one entry share it; for example, entries
                // with 2 and 1 schedules give ids 0,0,1.
                model.id = j;
                datas.add(model);
            }
        }

        // Rows keep reply order, outer entry first and then inner schedule.
        return datas;
    }
}
