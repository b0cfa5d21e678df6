/*
 * Requests the symptom list of one body area and hands it to the SymptomListFragment given as
 * target. The caller builds the task, adds body_id through setParams and calls requestIndex. The
 * request object then calls parse on the response JSON and passes the parsed list to result, which
 * forwards it to the fragment's onLoadFinish. hasMore always returns false, so one response
 * carries the whole list.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.SymptomListFragment;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the symptoms of one body area for SymptomListFragment.
 */
public class BodySymptomListTask extends RequestCallBackAdapter<ArrayList<ListItemPossibleSymptomModel>> implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<ListItemPossibleSymptomModel>> appHttpRequest;

    public BodySymptomListTask(Activity activity, Object target) {
        super(activity, target);
        // The request is given this task as its callback, so parse and result below handle its
        // response.
        appHttpRequest = new AppHttpRequest<ArrayList<ListItemPossibleSymptomModel>>(activity, this);
        appHttpRequest.setApiName("api.symptom.body.list");
    }

    /**
     * The body area whose symptoms are asked for.
     */
    public BodySymptomListTask setParams(int bodyId) {
        // Returns this so that building the task, setting its parameters and starting the request
        // can be chained.
        appHttpRequest.add("body_id", bodyId);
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
    public void result(ArrayList<ListItemPossibleSymptomModel> data) {
        // The target passed to the constructor must be a SymptomListFragment; any other object
        // makes this cast throw ClassCastException.
        SymptomListFragment fragment = (SymptomListFragment) getTarget();
        fragment.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemPossibleSymptomModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray gives null when "list" is absent or is not an array. The list returned is
        // always the one created on the next line, so result is never handed null.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemPossibleSymptomModel> datas = new ArrayList<ListItemPossibleSymptomModel>();
        ParseUtil.parseList(datas, list, ListItemPossibleSymptomModel.class);
        return datas;
    }
}
