/*
 * Drives a paged request to api.assay.list for the AssayListFragment given as target. requestIndex
 * runs the request's requestInit, requestNext its request, and hasMore reads its isEnd flag. parse
 * turns each response's "list" array into assay models. result passes each page to the fragment's
 * onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.assay.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.assay.AssayListFragment;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the assays a page at a time. Each page goes to the AssayListFragment passed as target.
 */
public class AssayListTask extends RequestCallBackAdapter<ArrayList<ListItemAssayModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemAssayModel>> appHttpPageRequest;

	public AssayListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemAssayModel>>(activity, this);
		appHttpPageRequest.setApiName("api.assay.list");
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
	public void result(ArrayList<ListItemAssayModel> t) {
		// The target must be an AssayListFragment; anything else throws ClassCastException here.
		AssayListFragment f = (AssayListFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemAssayModel> parse(JSONObject obj) throws AppPaserException {
		// When the response has no "list" array, optJSONArray returns null and that null is what
		// parseList receives.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemAssayModel> datas = new ArrayList<ListItemAssayModel>();
		ParseUtil.parseList(datas, list, ListItemAssayModel.class);
		return datas;
	}
}
