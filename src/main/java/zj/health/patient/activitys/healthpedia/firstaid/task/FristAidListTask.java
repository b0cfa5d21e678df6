/*
 * Drives a paged request to api.first.aid.list for the FristAidListFragment given as target.
 * requestIndex runs the request's requestInit, requestNext its request, and hasMore reads its
 * isEnd flag. parse turns each response's "list" array into first-aid models, and result passes
 * each page to the fragment's onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.firstaid.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.firstaid.FristAidListFragment;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the first-aid topics a page at a time. Each page goes to the FristAidListFragment passed as target.
 */
public class FristAidListTask extends RequestCallBackAdapter<ArrayList<ListItemFristAid>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemFristAid>> appHttpPageRequest;

	public FristAidListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemFristAid>>(activity, this);
		appHttpPageRequest.setApiName("api.first.aid.list");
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
	public void result(ArrayList<ListItemFristAid> t) {
		// Throws ClassCastException unless the constructor's target is a FristAidListFragment.
		FristAidListFragment f = (FristAidListFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemFristAid> parse(JSONObject obj) throws AppPaserException {
		// optJSONArray yields null when "list" is missing, and that null is passed straight to
		// parseList.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemFristAid> datas = new ArrayList<ListItemFristAid>();
		ParseUtil.parseList(datas, list, ListItemFristAid.class);
		return datas;
	}
}
