/*
 * Submits a reservation to "api.reservation" and passes three fields of the reply to a
 * RegisterSubmitActivity. setClass copies the schedule, slot and patient details from a
 * RegisterInfoModel onto one non-paged request, and requestIndex sends it. parse picks the reply
 * fields, and result hands them to the activity given as target.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.RegisterSubmitActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterSubmitTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {

    private AppHttpRequest<String[]> appHttpRequest;

    public RegisterSubmitTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<String[]>(activity, this);
        appHttpRequest.setApiName("api.reservation");
    }

    public RegisterSubmitTask setClass(RegisterInfoModel model) {
        // Model field names differ from request keys: schedult_id is sent as date_plan_id and
        // queue_no as time_plan_id.
        appHttpRequest.add("date_plan_id", model.schedult_id);
        appHttpRequest.add("time_plan_id", model.queue_no);
        appHttpRequest.add("phone", model.phone);
        // card_type is always the fixed value "1", whatever the model holds.
        appHttpRequest.add("card_type", "1");
        appHttpRequest.add("card_no", model.idcard);/*证件号/预约卡号*/
        appHttpRequest.add("name", model.name);/*姓名*/
        appHttpRequest.add("sex", model.gender);/*性别*/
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

    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        // The submit is a single request: requestNext is empty and hasMore always returns false.
        return false;
    }

    @Override
    public void result(String[] data) {
        // The target must be a RegisterSubmitActivity, or this cast throws ClassCastException.
        RegisterSubmitActivity activity = (RegisterSubmitActivity) getTarget();
        activity.onLoadFinish(data);
    }

    @Override
    public String[] parse(JSONObject obj) throws AppPaserException {
        // The array order is fixed, with 0 as his_flow_id, 1 as clinic_date and 2 as total_fee; a
        // missing key leaves an empty string in its slot.
        String[] infos = new String[3];
        infos[0] = obj.optString("his_flow_id");
        infos[1] = obj.optString("clinic_date");
        infos[2] = obj.optString("total_fee");
        return infos;
    }
}
