/*
 * Sends a phone number to "api.zsyy.regist.valid" as one non-paged request that yields no data.
 * setClass adds the phone to the request and requestIndex sends it. requestNext does nothing and
 * hasMore always returns false, so no further loads are asked for.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.cd.junqun.patient.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter<Void> implements ListPagerRequestListener {

    private AppHttpRequest<Void> appHttpRequest;

    public PhoneValidTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<Void>(activity, this);
        appHttpRequest.setApiName("api.zsyy.regist.valid");
    }

    public PhoneValidTask setClass(String phone) {
        // Adds the phone to the request and returns this, so it can be chained before
        // requestIndex.
        appHttpRequest.add("phone", phone);
        return this;
    }

    @Override
    public int getSuccess() {
        // Returns the string resource R.string.user_sms_msg, where the other tasks return 0.
        return R.string.user_sms_msg;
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
        return false;
    }

    @Override
    public void result(Void data) {
    }

    @Override
    public Void parse(JSONObject obj) throws AppPaserException {
        // The reply body is not read: parse returns null and result does nothing with it.
        return null;
    }
}
