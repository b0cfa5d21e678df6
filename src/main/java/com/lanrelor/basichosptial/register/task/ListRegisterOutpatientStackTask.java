/*
 * Fetches doctor schedules for one department from "api.reservation.doctor.schedule.list" and
 * flattens them into rows for a RegisterOutpatientListStackActivity. setParams adds the department
 * code to the paged request, and requestIndex and requestNext start loads. parse turns the nested
 * reply, grouped by week entry, into one flat list of doctor rows. result then hands those rows to
 * the activity given as target.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemSchedulesStackModel;
import com.lanrelor.basichosptial.register.RegisterOutpatientListStackActivity;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class ListRegisterOutpatientStackTask extends RequestCallBackAdapter<ArrayList<ListItemSchedulesStackModel>> implements
        ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemSchedulesStackModel>> appHttpPageRequest;

    public ListRegisterOutpatientStackTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemSchedulesStackModel>>(activity, this);
        appHttpPageRequest.setApiName("api.reservation.doctor.schedule.list");
    }

    /**
     * Adds dept_code to the request the pager sends and returns this, so it can be chained before
     * requestIndex.
     */
    public ListRegisterOutpatientStackTask setParams(String dept_code) {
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
    public void result(ArrayList<ListItemSchedulesStackModel> data) {
        // The target must be a RegisterOutpatientListStackActivity, or this cast throws
        // ClassCastException.
        RegisterOutpatientListStackActivity activity = (RegisterOutpatientListStackActivity) getTarget();
        activity.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemSchedulesStackModel> parse(JSONObject obj) throws AppPaserException {
        // Each entry of "list" carries a "week" value plus a "doctor_list" array; the loops below
        // turn every doctor into one row.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemSchedulesStackModel> listShowDatas = new ArrayList<ListItemSchedulesStackModel>();//前端显示的数据，返回

        for (int i = 0; i < list.length(); i++) {
            JSONObject jsonOb = list.optJSONObject(i);

            JSONArray jsonAr = jsonOb.optJSONArray("doctor_list");
            for (int j = 0; j < jsonAr.length(); j++) {
                JSONObject jsonObject = jsonAr.optJSONObject(j);
                ListItemSchedulesStackModel model = new ListItemSchedulesStackModel();
                // _id is the index of the outer entry, so all doctors of one entry share it; for
                // example, entries with 3 and 2 doctors give five rows with _id 0,0,0,1,1.
                model._id = i;
                // The week string comes from the outer entry and is copied onto every doctor row
                // inside it.
                model.week = jsonOb.optString("week");// 星期几

                // optString returns an empty string for a missing key, so absent doctor fields
                // leave blanks rather than throwing.
                model.date_plan_id = jsonObject.optString("date_plan_id");
                model.clinic_date = jsonObject.optString("clinic_date");
                model.dept_code = jsonObject.optString("dept_code");
                model.dept_name = jsonObject.optString("dept_name");
                model.doct_name = jsonObject.optString("doct_name");
                model.doct_title = jsonObject.optString("doct_title");
                model.clinic_fee = jsonObject.optString("clinic_fee");
                model.register_fee = jsonObject.optString("register_fee");
                model.total_fee = jsonObject.optString("total_fee");
                model.flag = jsonObject.optString("flag");
                listShowDatas.add(model);
            }
        }

        // Rows keep reply order, outer entry first and then doctor; an entry with an empty
        // doctor_list adds none.
        return listShowDatas;
    }
}
