/*
 * Fetches one sub-article from api.article.week.sub.detail for the WeekArticleDetail2Activity
 * given as target. Only requestIndex sends the request. requestNext does nothing and hasMore is
 * always false, so there is never a next page. parse makes an ArticleDetailModel from the whole
 * response, which result then passes to the activity's onLoadFinish.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetail2Activity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads one sub-article of a weekly article for WeekArticleDetail2Activity.
 */
public class WeekArticleDetailTask2 extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener {

	private AppHttpRequest<ArticleDetailModel> appHttpRequest;

	public WeekArticleDetailTask2(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArticleDetailModel>(activity, this);
		appHttpRequest.setApiName("api.article.week.sub.detail");
	}

	/**
	 * Adds the sub-article's id as the "id" parameter; call before requestIndex so the request
	 * carries it.
	 */
	public WeekArticleDetailTask2 setClass(long id) {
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
	public void result(ArticleDetailModel model) {
		// Throws ClassCastException unless the constructor's target is a
		// WeekArticleDetail2Activity.
		WeekArticleDetail2Activity activity = (WeekArticleDetail2Activity) getTarget();
		activity.onLoadFinish(model);
	}

	@Override
	public ArticleDetailModel parse(JSONObject obj) throws AppPaserException {
		return new ArticleDetailModel(obj);
	}
}
