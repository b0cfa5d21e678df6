/*
 * Requests the department classes of one hospital through a paged request and passes the parsed
 * list to the DepartClassFragment given as target. setParams adds hospital_id. requestIndex starts
 * with requestMax, and requestNext asks with request. Each response is turned into models by parse
 * and handed to result, which calls the fragment's onLoadFinish.
 */
package zj.health.patient.fragment.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.model.ListItemDepartClassModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads every department class of one hospital for DepartClassFragment.
 */
public class ListDepartClassTask extends RequestCallBackAdapter<ArrayList<ListItemDepartClassModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDepartClassModel>> appHttpPageRequest;

    public ListDepartClassTask(Activity activity, Object target) {
        super(activity, target);
        // The paged request gets this task as its callback, so parse and result below receive its
        // responses.
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.department.class.list");
    }

    public ListDepartClassTask setParams(long hospital_id) {
        // Returns this so the fragment's createLoader can create the task, set the id and return
        // it in one expression.
        appHttpPageRequest.add("hospital_id", hospital_id);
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
        appHttpPageRequest.requestMax();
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
    public void result(ArrayList<ListItemDepartClassModel> t) {
        // The target must be a DepartClassFragment; any other object makes this cast throw
        // ClassCastException.
        DepartClassFragment f = (DepartClassFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemDepartClassModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray yields null when "list" is missing or is not an array. The list made below
        // is what result receives, so it is never null.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemDepartClassModel> datas = new ArrayList<>();
        ParseUtil.parseList(datas, list, ListItemDepartClassModel.class);
        return datas;
    }
}
