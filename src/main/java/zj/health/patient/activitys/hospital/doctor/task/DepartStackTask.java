/*
 * Loads the hospital's departments grouped by category and flattens them into one list for
 * DepartListStackActivity. The paged request sends the "api.department.intro.list" API name.
 * Parsed lists are passed to the target's onLoadFinish. Each department model carries the index of
 * its category group and that category's name, so a screen can regroup the flat list.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DepartListStackActivity;
import zj.health.patient.model.ListItemDepartStackModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class DepartStackTask extends RequestCallBackAdapter<ArrayList<ListItemDepartStackModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDepartStackModel>> appHttpPageRequest;

    /**
     * The target is kept by the base adapter and must be a DepartListStackActivity, because result
     * casts it to that type.
     */
    public DepartStackTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.department.intro.list");
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    /**
     * Starts loading through requestMax, not requestInit as the doctor list tasks do.
     */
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
    public void result(ArrayList<ListItemDepartStackModel> t) {
        // A target of any other type causes a ClassCastException here.
        DepartListStackActivity f = (DepartListStackActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemDepartStackModel> parse(JSONObject obj) throws AppPaserException {
        // The response must contain "list", and every entry must contain "dept_list". optJSONArray
        // returns null when a key is absent, and calling length() on that null throws.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemDepartStackModel> listShowDatas = new ArrayList<>();
        JSONObject jsonOb;
        JSONArray jsonAr;
        JSONObject jsonObject;
        for (int i = 0; i < list.length(); i++) {
            jsonOb = list.optJSONObject(i);
            jsonAr = jsonOb.optJSONArray("dept_list");
            for (int j = 0; j < jsonAr.length(); j++) {
                jsonObject = jsonAr.optJSONObject(j);
                ListItemDepartStackModel model = new ListItemDepartStackModel();
                // _id is the category's index, not the department's. All departments in one
                // category share it: categories with 3 and 2 departments give _id values
                // 0,0,0,1,1.
                model._id = i;
                model.dept_id = jsonObject.optString("dept_id");
                model.dept_name = jsonObject.optString("dept_name");
                model.short_name = jsonObject.optString("short_name");
                model.category_id = jsonObject.optString("category_id");
                // category_name comes from the outer category object, while category_id is read
                // from each inner department object.
                model.category_name = jsonOb.optString("category_name");

                listShowDatas.add(model);
            }

        }
        return listShowDatas;
    }

}
