/*
 * Sends the phone, password and SMS code to the sign-up API. It hands nothing to its target. On
 * success result posts RegisterSuccessEvent on the shared bus, so any object registered with
 * BusProvider can react. The reply body is ignored.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.cd.junqun.patient.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Signs up a new user with phone, password and the SMS code; success posts RegisterSuccessEvent.
 */
public class UserRegisterTask extends RequestCallBackAdapter<Void> implements ListPagerRequestListener {

	private AppHttpRequest<Void> appHttpRequest;

	public UserRegisterTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<Void>(activity, this);
		appHttpRequest.setApiName("api.zsyy.regist");
	}

	/**
	 * Must be called before requestIndex; the request carries only these three parameters.
	 */
	public UserRegisterTask setParams(String phone, String password, String code) {
		appHttpRequest.add("phone", phone);
		appHttpRequest.add("password", password);
		appHttpRequest.add("code", code);
		return this;
	}

	@Override
	public int getSuccess() {
		return R.string.user_register_success;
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
		// Posted on the Otto bus from BusProvider, which by default checks that posting happens on
		// the main thread.
		BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
	}

	@Override
	public Void parse(JSONObject obj) throws AppPaserException {
		return null;
	}
}
