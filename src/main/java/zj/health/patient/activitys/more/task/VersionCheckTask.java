/*
 * Sends one api.version.check request and passes the raw response object, unparsed, to
 * UpdateUitl.onVersion along with the hosting activity and the tip flag. setTip is optional and
 * must be called before the response arrives to take effect; tip defaults to false.
 */
package zj.health.patient.activitys.more.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.UpdateUitl;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Asks the server for the current version, its download url and the home slides; the answer goes
 * to UpdateUitl.
 */
public class VersionCheckTask extends RequestCallBackAdapter<JSONObject> implements ListPagerRequestListener {

    private AppHttpRequest<JSONObject> appHttpRequest;
    /**
     * Read only in result, when the answer arrives.
     */
    private boolean tip;

    public VersionCheckTask(Activity context, Object target) {
        super(context, target);
        appHttpRequest = new AppHttpRequest<JSONObject>(context, this);
        appHttpRequest.setApiName("api.version.check");
    }

    /**
     * With tip, an up-to-date app says so.
     */
    public VersionCheckTask setTip(boolean tip) {
        this.tip = tip;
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
        // There is a single request and no next page, so requestNext does nothing and hasMore is
        // always false.
        return false;
    }

    @Override
    public void result(JSONObject data) {
        UpdateUitl.onVersion(mActivity, data, tip);
    }

    @Override
    public JSONObject parse(JSONObject data) throws AppPaserException {
        // The response object is returned as it is, so all reading of its fields is left to
        // UpdateUitl.
        return data;
    }
}
