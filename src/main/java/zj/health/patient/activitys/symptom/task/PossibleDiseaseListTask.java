/*
 * Sends the chosen symptoms and ticked answer options to the server and passes the resulting
 * disease list to the PossiableDiseaseFragment given as target. The caller sets both id lists with
 * setParams and then calls requestIndex. The request object turns the response into models through
 * parse and delivers them to result, which calls the fragment's onLoadFinish. hasMore always
 * returns false, so the first response is the entire list.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.PossiableDiseaseFragment;
import zj.health.patient.model.ListItemPossibleDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the diseases that the chosen symptoms and answers point to, best match first.
 */
public class PossibleDiseaseListTask extends RequestCallBackAdapter<ArrayList<ListItemPossibleDiseaseModel>> implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<ListItemPossibleDiseaseModel>> appHttpRequest;

    public PossibleDiseaseListTask(Activity activity, Object target) {
        super(activity, target);
        // This task is the request's callback, so the response comes back through its own parse
        // and result.
        appHttpRequest = new AppHttpRequest<ArrayList<ListItemPossibleDiseaseModel>>(activity, this);
        appHttpRequest.setApiName("api.symptom.disease.list");
    }

    /**
     * Symptom ids and ticked option ids, each joined by commas.
     */
    public PossibleDiseaseListTask setParams(String symptomIds, String optionIds) {
        // Both values are sent exactly as given. With symptomIds "3,7" and optionIds "12,15",
        // symptom_id_list is "3,7" and question_option_id_list is "12,15".
        appHttpRequest.add("symptom_id_list", symptomIds);
        appHttpRequest.add("question_option_id_list", optionIds);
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
    public void result(ArrayList<ListItemPossibleDiseaseModel> data) {
        // The constructor's target must be a PossiableDiseaseFragment, or this cast throws
        // ClassCastException.
        PossiableDiseaseFragment fragment = (PossiableDiseaseFragment) getTarget();
        fragment.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemPossibleDiseaseModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray returns null when "list" is missing or is not an array; the list handed on
        // is always the new one made below, never null.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemPossibleDiseaseModel> datas = new ArrayList<ListItemPossibleDiseaseModel>();
        ParseUtil.parseList(datas, list, ListItemPossibleDiseaseModel.class);
        return datas;
    }
}
