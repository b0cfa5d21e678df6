/*
 * Drives a paged request to api.article.list on behalf of the ArticleListFragment given as target.
 * The fragment calls in through ListPagerRequestListener: requestIndex runs the request's
 * requestInit, requestNext its request, and hasMore reads the request's isEnd flag. Each response
 * goes through parse, which turns its "list" array into article models. result then hands that
 * page to the fragment's onLoadFinish.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.ArticleListFragment;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads one page of the articles of a category (0 weekly, 1 medicine-use) for ArticleListFragment.
 */
public class ListArticleTask extends RequestCallBackAdapter<ArrayList<ListItemActicleModel>> implements
		ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemActicleModel>> appHttpPageRequest;

	public ListArticleTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemActicleModel>>(activity, this);
		appHttpPageRequest.setApiName("api.article.list");
	}

	/**
	 * Adds the category as the "type" parameter and returns this for chaining; call it before
	 * requestIndex so the first page is already filtered.
	 */
	public ListArticleTask setParams(int type) {
		appHttpPageRequest.add("type", type);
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
	public void result(ArrayList<ListItemActicleModel> data) {
		// The cast holds only when the constructor's target is an ArticleListFragment; any other
		// target throws ClassCastException here.
		ArticleListFragment fragment = (ArticleListFragment) getTarget();
		fragment.onLoadFinish(data);
	}

	@Override
	public ArrayList<ListItemActicleModel> parse(JSONObject obj) throws AppPaserException {
		ArrayList<ListItemActicleModel> datas = new ArrayList<ListItemActicleModel>();
		// optJSONArray gives null when the response has no "list" array, and that null goes
		// straight to parseList.
		ParseUtil.parseList(datas, obj.optJSONArray("list"), ListItemActicleModel.class);
		return datas;
	}
}
