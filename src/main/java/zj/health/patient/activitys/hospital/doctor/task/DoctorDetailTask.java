/*
 * Fetches one doctor's detail with the "api.doctor.intro.detail" request and delivers it to
 * DoctorDetailActivity. It implements the paging listener but is single-shot: requestIndex sends
 * one request, requestNext does nothing and hasMore is always false. The whole response object is
 * turned into a DoctorDetail.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.model.DoctorDetail;
import zj.health.patient.ui.ListPagerRequestListener;

public class DoctorDetailTask extends RequestCallBackAdapter<DoctorDetail> implements ListPagerRequestListener {

    private AppHttpRequest<DoctorDetail> appHttpRequest;

    public DoctorDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<>(activity, this);
        appHttpRequest.setApiName("api.doctor.intro.detail");
    }

    /**
     * Adds "doct_id" to the request. It must be called before requestIndex for the id to be sent,
     * and it returns this so the two calls can be chained.
     */
    public DoctorDetailTask setClass(String id) {
        appHttpRequest.add("doct_id", id);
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
    public void result(DoctorDetail t) {
        // The target given to the constructor must be a DoctorDetailActivity, or this cast throws.
        DoctorDetailActivity a = (DoctorDetailActivity) getTarget();
        a.onLoadFinish(t);
    }

    @Override
    public DoctorDetail parse(JSONObject obj) throws AppPaserException {
        // The parsing of individual fields is left to the DoctorDetail constructor.
        return new DoctorDetail(obj);
    }
}
