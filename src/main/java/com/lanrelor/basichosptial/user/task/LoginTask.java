/*
 * Posts the phone and password to the login API. parse reads the session string out of the reply
 * before building the UserModel and keeps it in a field. result then publishes that session to
 * AppContext.session and hands the model to the LoginActivity target. The field is what carries
 * the session from parse to result, so one instance must see both calls.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.cd.junqun.patient.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Logs in with phone and password. The reply holds the session and the user's profile.
 */
public class LoginTask extends RequestCallBackAdapter<UserModel> implements ListPagerRequestListener {

	private AppHttpRequest<UserModel> appHttpRequest;
	/**
	 * Empty rather than null when the reply has no session key, since optString returns "" for a
	 * missing key.
	 */
	private String session;

	public LoginTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<UserModel>(activity, this);
		appHttpRequest.setApiName("api.user.login");
	}

	public LoginTask setParams(String phone, String password) {
		appHttpRequest.add("phone", phone);
		appHttpRequest.add("password", password);
		return this;
	}

	@Override
	public int getSuccess() {
		return R.string.user_login_success;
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
		// Set before onLoadFinish, so the activity and anything it starts already see the session.
		AppContext.session = session;
		LoginActivity activity = (LoginActivity) getTarget();
		activity.onLoadFinish(data);
	}

	@Override
	public UserModel parse(JSONObject obj) throws AppPaserException {
		session = obj.optString("session");
		return new UserModel(obj);
	}
}
