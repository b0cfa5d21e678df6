/*
 * Lists places near a location passed as the parcelable "model" extra. onCreate binds the views,
 * makes the empty text the list's empty view and starts HospitalPeriheryTask with the model's
 * latitude and longitude. The task calls onLoadFinish with the parsed list, which becomes the
 * adapter. show and dismiss wrap the base loading toggle, hiding the empty text while loading and
 * making it visible again afterwards.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import android.os.Message;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.cd.junqun.patient.R;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryTask;
import zj.health.patient.adapter.ListItemHospitalPeriheryAdapter;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.uitls.ViewUtils;

/**
 * The places around the location of the "model" extra, nearest first, with their distance.
 */
public class HospitalperiheryActivity extends BaseLoadViewActivity<ArrayList<ListItemHospitalPeriheryModel>> {

    @InjectView(R.id.hospital_perihery_list) ListView list;
    @InjectView(R.id.hospital_perihery_empty) TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_perihery);
        BK.inject(this);
        HospitalLocationModel model = getIntent().getParcelableExtra("model");
        new HeaderView(this).setTitle(R.string.hospital_perihery_title);
        // The ListView displays this view in place of its rows whenever its adapter has no items,
        // so an empty result shows the empty text instead of a blank list.
        list.setEmptyView(empty);
        // The model extra is required; without it model is null and this line throws.
        new HospitalPeriheryTask(this, this).setParams(model.latitude, model.longitude).requestIndex();
    }

    @Override
    public void show() {
        // The empty text stays hidden while loading, so it never shows beside the loading view.
        super.show();
        ViewUtils.setGone(empty, true);
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        ViewUtils.setGone(empty, false);
    }

    @Override
    protected int loadResId() {
        return R.id.hospital_perihery_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.hospital_perihery_list;
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemHospitalPeriheryModel> t) {
        list.setAdapter(new ListItemHospitalPeriheryAdapter(this, t));
    }
}
