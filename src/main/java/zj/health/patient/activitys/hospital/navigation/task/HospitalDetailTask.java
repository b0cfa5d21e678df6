/*
 * Requests the hospital's detail from the api.hospital.detail endpoint for a fixed hospital_id and
 * hands the result to HospitalDetailActivity. The constructor sets up the request and requestIndex
 * sends it. parse turns the response object into a HospitalDetail, and result forwards it to the
 * target's onLoadFinish.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads the hospital's detail in a single request; there is no paging.
 */
public class HospitalDetailTask extends RequestCallBackAdapter<HospitalDetail> implements ListPagerRequestListener {

    private AppHttpRequest<HospitalDetail> appHttpRequest;

    public HospitalDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<>(activity, this);
        appHttpRequest.setApiName("api.hospital.detail");
        // The id is fixed when the request is built, so every call fetches the same hospital.
        appHttpRequest.add("hospital_id", 2140L);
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
    public void result(HospitalDetail t) {
        // The target given to the constructor must be a HospitalDetailActivity, or this cast
        // throws ClassCastException.
        HospitalDetailActivity a = (HospitalDetailActivity) getTarget();
        a.onLoadFinish(t);
    }

    @Override
    public HospitalDetail parse(JSONObject obj) throws AppPaserException {
        return new HospitalDetail(obj);
    }
}
