/*
 * Fetches a weekly article from api.article.week.detail and delivers the parsed
 * ArticleWeekDetailModel to the WeekArticleDetailActivity given as target. Only requestIndex sends
 * anything. requestNext is empty and hasMore is always false, so a list-style caller never asks
 * for a second page. The model is built from the whole response object.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetailActivity;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads a weekly article's body and its sub-articles for WeekArticleDetailActivity.
 */
public class WeekArticleDetailTask extends RequestCallBackAdapter<ArticleWeekDetailModel> implements ListPagerRequestListener {

	private AppHttpRequest<ArticleWeekDetailModel> appHttpRequest;

	public WeekArticleDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArticleWeekDetailModel>(activity, this);
		appHttpRequest.setApiName("api.article.week.detail");
	}

	/**
	 * Adds the weekly article's id as the "id" parameter; it must be set before requestIndex to go
	 * with the request.
	 */
	public WeekArticleDetailTask setClass(long id) {
		appHttpRequest.add("id", id);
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
	public void result(ArticleWeekDetailModel model) {
		// The constructor's target must be a WeekArticleDetailActivity, or this cast throws
		// ClassCastException.
		WeekArticleDetailActivity activity = (WeekArticleDetailActivity) getTarget();
		activity.onLoadFinish(model);
	}

	@Override
	public ArticleWeekDetailModel parse(JSONObject obj) throws AppPaserException {
		return new ArticleWeekDetailModel(obj);
	}
}
