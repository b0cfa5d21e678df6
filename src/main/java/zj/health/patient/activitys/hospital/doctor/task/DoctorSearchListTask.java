/*
 * Searches doctors by keyword within a fixed hospital_id through the paged "api.doctor.list.name"
 * request and delivers each page to DoctorSearchFragment. The constructor adds the hospital id,
 * and setParams adds the keyword. requestIndex starts from the first page, requestNext fetches the
 * next one, and each response's "list" is mapped to ListItemDoctor objects.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DoctorSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemDoctor>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDoctor>> appHttpPageRequest;

    public DoctorSearchListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.doctor.list.name");
        // hospital_id is added in the constructor, so every page request carries the same value
        // whatever keyword is set.
        appHttpPageRequest.add("hospital_id",2140L);
    }

    /**
     * Adds "keyword" to the shared request. DoctorSearchFragment passes its keyword field here,
     * which may be null if the fragment had no arguments.
     */
    public DoctorSearchListTask setParams(String keyword) {
        appHttpPageRequest.add("keyword", keyword);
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
        // Restarts paging from the first page, while requestNext continues with request.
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
    public void result(ArrayList<ListItemDoctor> t) {
        // The target must be a DoctorSearchFragment, as DoctorSearchFragment.createLoader
        // supplies; any other type throws ClassCastException.
        DoctorSearchFragment f = (DoctorSearchFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemDoctor> parse(JSONObject obj) throws AppPaserException {
        // A new list is built for every page, so combining pages happens in the fragment's
        // onLoadFinish.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemDoctor> datas = new ArrayList<>();
        ParseUtil.parseList(datas, list, ListItemDoctor.class);
        return datas;

    }
}
