/*
 * Fetches one booking by flow_id and flattens the reply into an eleven-slot string array. result
 * first gives the phone (slot 5) and the order number (slot 8) to UserRegisterDetailActivity
 * through setPhone and setOrderId. It then passes the whole array through onLoadFinish, so those
 * two values are in place before that call. CancelRegisterTask reuses this task to reload a
 * booking after a cancel.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserRegisterDetailActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads one booking of the logged-in user for UserRegisterDetailActivity.
 */
public class UserBookHistoryDetailTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {

	private AppHttpRequest<String[]> appHttpRequest;

	public UserBookHistoryDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<String[]>(activity, this);
		appHttpRequest.setApiName("api.reservation.history.detail");
	}

	/**
	 * Must run before requestIndex, since flow_id is the only parameter and it picks the booking.
	 */
	public UserBookHistoryDetailTask setClass(long id) {
		appHttpRequest.add("flow_id", id);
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
		return false;
	}

	@Override
	public void result(String[] data) {
		UserRegisterDetailActivity activity = (UserRegisterDetailActivity) getTarget();
		activity.setPhone(data[5]);
		activity.setOrderId(data[8]);
		activity.onLoadFinish(data);
	}

	/**
	 * The slots are the ones UserRegisterDetailActivity.book reads: 0 department, 1 doctor, 2 date,
	 * 3 patient, 4 ID card, 5 phone, 6 time slot, 7 fee, 8 order number, 9 sex, 10 status ("0" booked).
	 */
	@Override
	public String[] parse(JSONObject obj) throws AppPaserException {
		// Every slot is filled, and optString gives "" for a missing key, so no slot is ever null.
		String[] infos = new String[11];
		infos[0] = obj.optString("dept_name");
		infos[1] = obj.optString("doct_name");
		infos[2] = obj.optString("clinic_date");
		infos[3] = obj.optString("name");
		infos[4] = obj.optString("card_no");
		infos[5] = obj.optString("phone");
		// For example, start 08:00 and end 08:30 give "08:00~08:30"; with both keys missing the
		// slot is just "~".
		infos[6] = obj.optString("start_time") + "~" + obj.optString("end_time");
		infos[7] = obj.optString("total_fee");
		infos[8] = obj.optString("his_flow_id");
		infos[9] = obj.optString("sex");
		infos[10] = obj.optString("status");
		return infos;
	}
}
