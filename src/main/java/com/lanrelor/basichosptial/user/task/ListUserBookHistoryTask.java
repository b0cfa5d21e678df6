/*
 * Pages through the user's bookings for UserBookHistoryFragment. requestIndex starts from the
 * first page through requestInit, and requestNext asks the page request for the following one.
 * Each reply's list array is parsed into a fresh ArrayList of ListItemRegisterBookHistoryModel and
 * handed to the fragment. The target must be that fragment, since result casts it.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.UserBookHistoryFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the logged-in user's bookings page by page for UserBookHistoryFragment.
 */
public class ListUserBookHistoryTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterBookHistoryModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemRegisterBookHistoryModel>> appHttpPageRequest;

	public ListUserBookHistoryTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterBookHistoryModel>>(activity, this);
		appHttpPageRequest.setApiName("api.reservation.history.list");
	}

	@Override
	public int getSuccess() {
		// 0 is never a valid string resource, so there is no success text to give for a list load.
		return 0;
	}

	@Override
	public int getError() {
		return -1;
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.requestInit();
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
	public void result(ArrayList<ListItemRegisterBookHistoryModel> data) {
		UserBookHistoryFragment fragment = (UserBookHistoryFragment) getTarget();
		// The target must be a UserBookHistoryFragment; any other target fails the cast only when
		// a page arrives.
		fragment.onLoadFinish(data);
	}

	@Override
	public ArrayList<ListItemRegisterBookHistoryModel> parse(JSONObject obj) throws AppPaserException {
		// A new list is made for each reply, so it holds that page's rows only.
		ArrayList<ListItemRegisterBookHistoryModel> datas = new ArrayList<ListItemRegisterBookHistoryModel>();
		// optJSONArray returns null, not an exception, when the reply has no list key.
		ParseUtil.parseList(datas, obj.optJSONArray("list"), ListItemRegisterBookHistoryModel.class);
		return datas;
	}
}
