/*
 * Sends feedback to the api.user.feedback API through AppHttpRequest. The constructor fixes the
 * API name, setClass adds the content and contact_way parameters, and requestIndex fires the
 * request. The task is its own callback, so a result finishes the calling activity. Paging is not
 * supported: requestNext does nothing and hasMore returns false.
 */
package zj.health.patient.activitys.more.task;

import android.app.Activity;

import com.lanrelor.cd.junqun.patient.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class FeedBackTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpRequest;

    public FeedBackTask(Activity context, Object target) {
        super(context, target);
        appHttpRequest = new AppHttpRequest<String>(context, this);
        appHttpRequest.setApiName("api.user.feedback");
    }

    public FeedBackTask setClass(String content, String contact_way) {
        // The content parameter is the user's text, then the more_feedback_way string formatted
        // with 2140L, then the app version in parentheses.
        appHttpRequest.add("content", content + AppContext.appContext().getString(R.string.more_feedback_way, 2140L) + "(" + AppContext.mVersion + ")");//内容拼写最后
        appHttpRequest.add("contact_way", contact_way);
        return this;
    }

    @Override
    public int getSuccess() {
        return R.string.more_feedback_3;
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
    public void result(String result) {
        // Any result closes the activity passed to the constructor.
        mActivity.finish();
    }

    @Override
    public String parse(JSONObject jsonData) throws AppPaserException {
        // parse returns an empty string for every response, so the response body never reaches
        // result.
        return "";
    }
}
