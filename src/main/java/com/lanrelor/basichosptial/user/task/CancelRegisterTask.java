/*
 * Sends a cancel for one booking's flow_id. On success it starts UserBookHistoryDetailTask for the
 * same id and target, so the detail screen is filled again. setClass must run before requestIndex,
 * because it both adds the flow_id parameter and keeps the id that result needs for the reload.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.cd.junqun.patient.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Cancels one booking, then loads its detail again so the screen shows the new status.
 */
public class CancelRegisterTask extends RequestCallBackAdapter<Void> implements ListPagerRequestListener {

	private AppHttpRequest<Void> appHttpRequest;
	/**
	 * Kept so result can reload the same booking after the cancel succeeds.
	 */
	private long id;

	public CancelRegisterTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<Void>(activity, this);
		appHttpRequest.setApiName("api.reservation.cancel");
	}

	public CancelRegisterTask setClass(long id) {
		this.id = id;
		appHttpRequest.add("flow_id", id);
		return this;
	}

	@Override
	public int getSuccess() {
		return R.string.register_cancel_success;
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
		// The target is passed on unchanged, so it must be the UserRegisterDetailActivity that
		// UserBookHistoryDetailTask casts it to.
		new UserBookHistoryDetailTask(mActivity, getTarget()).setClass(id).requestIndex();
	}

	@Override
	public Void parse(JSONObject obj) throws AppPaserException {
		// Nothing in the reply body is used; reaching result is what counts as success.
		return null;
	}
}
