/*
 * Fetches the answer options of the questions that belong to the chosen symptoms and delivers them
 * to the SymptomQuestionActivity given as target. setParams adds the comma-joined symptom ids, and
 * requestIndex sends the request. The request's callback is this task, so parse builds the models
 * from the response and result hands them to the activity's onLoadFinish. hasMore always returns
 * false, so only one response is used.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.SymptomQuestionActivity;
import zj.health.patient.model.ListItemQuestionItem;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the answer options of the questions about the chosen symptoms.
 */
public class SymptomQuestionListTask extends RequestCallBackAdapter<ArrayList<ListItemQuestionItem>> implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<ListItemQuestionItem>> appHttpRequest;

    public SymptomQuestionListTask(Activity activity, Object target) {
        super(activity, target);
        // The request calls back into this task, so parse and result below receive its response.
        appHttpRequest = new AppHttpRequest<ArrayList<ListItemQuestionItem>>(activity, this);
        appHttpRequest.setApiName("api.symptom.question.list");
    }

    /**
     * The chosen symptoms, ids joined by commas.
     */
    public SymptomQuestionListTask setParams(String symptomIds) {
        // Returns this, so the parameters can be set in the same expression that creates the task.
        appHttpRequest.add("symptom_id_list", symptomIds);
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
    public void result(ArrayList<ListItemQuestionItem> data) {
        // Unlike the other symptom tasks, the target here is an activity: it must be a
        // SymptomQuestionActivity, or the cast throws ClassCastException.
        SymptomQuestionActivity activity = (SymptomQuestionActivity) getTarget();
        activity.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemQuestionItem> parse(JSONObject obj) throws AppPaserException {
        // A missing or non-array "list" makes optJSONArray return null; the result is still the
        // list created here.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemQuestionItem> datas = new ArrayList<ListItemQuestionItem>();
        ParseUtil.parseList(datas, list, ListItemQuestionItem.class);
        return datas;
    }
}
