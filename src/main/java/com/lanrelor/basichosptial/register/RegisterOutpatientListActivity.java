/*
 * Shows one department's schedule entries in a sticky-header list and opens the time-slot screen
 * for a tapped row. onCreate sets the layout, gets the department from the Intent or from saved
 * state, titles the header with dept_name and starts ListRegisterSchedulesTask. The results arrive
 * in onLoadFinish, which attaches the adapter and the click listener. Rows only respond to taps
 * after a load has finished. show and dismiss toggle the no-data text around the loading view.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleAdapter;
import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.task.ListRegisterSchedulesTask;
import com.lanrelor.cd.junqun.patient.R;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

/**
 * Lists one department's schedules. Tapping a row copies its fields into a RegisterInfoModel and
 * opens RegisterOutpatientTimeActivity with them.
 */
public class RegisterOutpatientListActivity extends BaseLoadViewActivity<ArrayList<ListItemSchedulesModel>> implements AdapterView.OnItemClickListener {

    /**
     * These are the Intent extra keys that a caller must use. They are read only on a fresh start,
     * not after recreation.
     */
    private static final String DEPT_CODE = "dept_code";
    private static final String DEPT_NAME = "dept_name";
    private ListItemRegisterScheduleAdapter adapter;
    /**
     * These fields are package-private because the companion state and view classes in this
     * package assign them directly.
     */
    String id;
    @InjectView(R.id.list_view)
    StickyListHeadersListView tree;
    @InjectView(R.id.emptyview)
    TextView empty;
    RegisterInfoModel model;
    String dept_name;
    String dept_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_doctor);
        // init dereferences empty and tree, so by this point they must already hold their views
        // from the inflated layout.
        BK.inject(this);
        // init sets dept_name and dept_code before the title and the request on the next lines
        // read them.
        init(savedInstanceState);

        new HeaderView(this).setTitle(dept_name);
        // this is passed both as the context and as the receiver; the loaded list comes back
        // through onLoadFinish.
        new ListRegisterSchedulesTask(this, this).setParams(dept_name, dept_code).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        // Extras are read only on a fresh start. On recreation the saved Bundle wins and the
        // Intent is ignored. If an extra is missing, the field stays null and the title and
        // request get null.
        if (savedInstanceState == null) {
            dept_code = getIntent().getStringExtra(DEPT_CODE);
            dept_name = getIntent().getStringExtra(DEPT_NAME);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // The no-data text is not part of the saved state, so it is set again on every create.
        empty.setText(R.string.register_no_data_1);
        // The list shows the empty view in place of rows whenever its adapter holds no items.
        tree.setEmptyView(empty);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This runs after super so that outState carries both the base state and this activity's
        // fields.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void show() {
        super.show();

        // setGone is passed true while the loading view is shown and false once it is dismissed.
        // This keeps the no-data text out of the way during a load.
        ViewUtils.setGone(empty, true);
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        ViewUtils.setGone(empty, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected int loadResId() {
        return R.id.register_doctor_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemSchedulesModel> model) {
        // Each finished load builds a new adapter and replaces the old one.
        adapter = new ListItemRegisterScheduleAdapter(this, model);
        tree.setAdapter(adapter);
        tree.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the list at the clicked position and cast to the schedule model.
        ListItemSchedulesModel item = (ListItemSchedulesModel) tree.getItemAtPosition(position);

        RegisterInfoModel infoModel = new RegisterInfoModel();
        // Only the fields copied here reach the time-slot screen. Note that admit_date takes
        // order_date.
        infoModel.schedult_id = item.schedult_id;
        infoModel.admit_date = item.order_date;
        infoModel.dept_code = item.dept_code;
        infoModel.dept_name = item.dept_name;
        infoModel.doctor_name = item.doctor_name;
        infoModel.doctor_id = item.doctor_id;
        infoModel.doctor_title = item.doctor_title;
        infoModel.fee = item.fee;
        infoModel.queues = item.queues;

        // The six extra keys must match those RegisterOutpatientTimeActivity requires. Each value
        // must also be non-null. For example, a row whose doctor_title is null makes the next
        // screen throw IllegalStateException when it starts.
        Intent intent = new Intent(this, RegisterOutpatientTimeActivity.class);
        intent.putExtra("date_plan_id", infoModel.schedult_id);
        intent.putExtra("dept_name", infoModel.dept_name);
        intent.putExtra("doct_name", infoModel.doctor_name);
        intent.putExtra("doct_title", infoModel.doctor_title);
        intent.putExtra("client_date", infoModel.admit_date);
        intent.putExtra("fee", infoModel.fee);
        startActivity(intent);
    }
}
