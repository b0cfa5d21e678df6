/*
 * Fetches the places around a latitude and longitude from api.hospital.perihery.list through a
 * paged request and delivers the parsed list to HospitalperiheryActivity. setParams must run
 * before requestIndex, since it adds the coordinates to the same request object. requestIndex
 * sends the request through requestMax and requestNext through request. parse reads the "list"
 * array into ListItemHospitalPeriheryModel objects, and result passes them to the activity's
 * onLoadFinish.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the places around a point, nearest first, for HospitalperiheryActivity.
 */
public class HospitalPeriheryTask extends RequestCallBackAdapter<ArrayList<ListItemHospitalPeriheryModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>> appHttpPageRequest;

    public HospitalPeriheryTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.hospital.perihery.list");
    }

    /**
     * Returns this so the call can be chained between the constructor and requestIndex.
     */
    public HospitalPeriheryTask setParams(double latitude, double longitude) {
        appHttpPageRequest.add("latitude", latitude);
        appHttpPageRequest.add("longitude", longitude);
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
    public void result(ArrayList<ListItemHospitalPeriheryModel> t) {
        // The target must be a HospitalperiheryActivity; any other target makes this cast throw
        // ClassCastException.
        HospitalperiheryActivity a = (HospitalperiheryActivity) getTarget();
        a.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemHospitalPeriheryModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray returns null instead of throwing when "list" is absent or not an array.
        JSONArray list = obj.optJSONArray("list");
        // datas starts empty, so a response whose list has no entries yields an empty list rather
        // than null.
        ArrayList<ListItemHospitalPeriheryModel> datas = new ArrayList<>();
        ParseUtil.parseList(datas, list, ListItemHospitalPeriheryModel.class);
        return datas;
    }
}
