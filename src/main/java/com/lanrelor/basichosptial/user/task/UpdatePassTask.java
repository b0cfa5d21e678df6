/*
 * Sends the old and new passwords to the password API. On success it calls onLoadFinish with null
 * on the UpdatePassActivity target. The reply body is never read: parse returns null, and only the
 * success path reaches result.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UpdatePassActivity;
import com.lanrelor.cd.junqun.patient.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Changes the logged-in user's password; the server refuses a wrong old password.
 */
public class UpdatePassTask extends RequestCallBackAdapter<Void> implements ListPagerRequestListener {

	private AppHttpRequest<Void> appHttpRequest;

	public UpdatePassTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<Void>(activity, this);
		appHttpRequest.setApiName("api.user.password");
	}

	/**
	 * Both values are sent as given; no length or match check happens in this task.
	 */
	public UpdatePassTask setParams(String old_pass, String new_pass) {
		appHttpRequest.add("old_password", old_pass);
		appHttpRequest.add("new_password", new_pass);
		return this;
	}

	@Override
	public int getSuccess() {
		return R.string.user_update_pass_success;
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
		// The target must be an UpdatePassActivity; any other target fails this cast at runtime,
		// when the reply arrives.
		UpdatePassActivity activity = (UpdatePassActivity) getTarget();
		activity.onLoadFinish(data);
	}

	@Override
	public Void parse(JSONObject obj) throws AppPaserException {
		return null;
	}
}
