/*
 * Posts the five profile fields to the update API, parses the reply into a UserModel and gives it
 * to the UpdateUserInfoActivity target, which stores it and closes. setParams adds the request
 * parameters, so it must be called before requestIndex. The task never pages: requestNext does
 * nothing and hasMore is always false.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.UpdateUserInfoActivity;
import com.lanrelor.cd.junqun.patient.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Saves the logged-in user's profile; the reply is the profile as the server keeps it.
 */
public class UpdateUserInfoTask extends RequestCallBackAdapter<UserModel> implements ListPagerRequestListener {

	private AppHttpRequest<UserModel> appHttpRequest;

	public UpdateUserInfoTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<UserModel>(activity, this);
		appHttpRequest.setApiName("api.user.update");
	}

	/**
	 * sex is "1" for male and "2" for female, as the booking form reads it.
	 */
	public UpdateUserInfoTask setParams(String name, String sex, String id_card, String treate_card, String address) {
		appHttpRequest.add("name", name);
		appHttpRequest.add("sex", sex);
		appHttpRequest.add("id_card", id_card);
		appHttpRequest.add("treate_card", treate_card);
		appHttpRequest.add("address", address);
		return this;
	}

	@Override
	public int getSuccess() {
		return R.string.user_update_success;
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
	public void result(UserModel data) {
		// The target must be an UpdateUserInfoActivity; the cast fails at runtime for any other
		// screen passed to the constructor.
		UpdateUserInfoActivity activity = (UpdateUserInfoActivity) getTarget();
		activity.onLoadFinish(data);
	}

	@Override
	public UserModel parse(JSONObject obj) throws AppPaserException {
		// The whole reply object is the profile; UserModel reads its own keys from it.
		return new UserModel(obj);
	}
}
