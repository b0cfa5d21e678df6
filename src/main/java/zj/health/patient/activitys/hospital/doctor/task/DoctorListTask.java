/*
 * Loads doctors of one department page by page through the "api.doctor.intro.list" request and
 * delivers each page to DoctorListFragment. setParams puts the department id on the request, which
 * the first load should follow. requestIndex restarts from the initial page and requestNext
 * continues to the following one. Each response's "list" array becomes a fresh list of
 * ListItemDoctor.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorListFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DoctorListTask extends RequestCallBackAdapter<ArrayList<ListItemDoctor>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDoctor>> appHttpPageRequest;

    public DoctorListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.doctor.intro.list");
    }

    /**
     * Adds "dept_id" to the shared request, so it applies to every page fetched afterwards. It
     * returns this for chaining after the constructor.
     */
    public DoctorListTask setParams(String id) {
        appHttpPageRequest.add("dept_id", id);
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
        // requestInit starts paging from the beginning, while requestNext below uses request to
        // continue from the current page.
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        // Reports the request object's isEnd() unchanged.
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemDoctor> t) {
        // The target must be a DoctorListFragment; any other type throws ClassCastException.
        DoctorListFragment f = (DoctorListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemDoctor> parse(JSONObject obj) throws AppPaserException {
        // Each page builds a new list, so merging it with earlier pages is up to the fragment's
        // onLoadFinish.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemDoctor> datas = new ArrayList<>();
        ParseUtil.parseList(datas, list, ListItemDoctor.class);
        return datas;

    }
}
