/*
 * Lists a department's schedule entries with a search box that filters them, and opens the
 * time-slot screen for a tapped entry. The department's name and code come from the required
 * dept_name and dept_code extras. onCreate builds the header and the search view, then requests
 * ListRegisterOutpatientStackTask with dept_code. onLoadFinish creates the adapter, hands its
 * filter to the search view and enables taps. An analytics session is opened in onResume and
 * closed in onPause.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemRegisterOutpatientStackAdapter;
import com.lanrelor.basichosptial.model.ListItemSchedulesStackModel;
import com.lanrelor.basichosptial.register.task.ListRegisterOutpatientStackTask;
import com.lanrelor.cd.junqun.patient.R;
import com.yaming.analytics.Analytics;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

public class RegisterOutpatientListStackActivity extends BaseLoadViewActivity<ArrayList<ListItemSchedulesStackModel>> implements AdapterView.OnItemClickListener {

    @InjectView(R.id.list_view)
    StickyListHeadersListView tree;
    @InjectView(R.id.emptyview)
    TextView empty;
    String id;
    private CustomSearchView searchView;
    private ListItemRegisterOutpatientStackAdapter adapter;
    @InjectExtra("dept_name")
    String dept_name;
    @InjectExtra("dept_code")
    String dept_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_list_stack);
        BK.inject(this);
        // Unlike the plain list activity, init here only attaches the empty view. dept_name and
        // dept_code are read in other ways, not in init.
        init(savedInstanceState);

        new HeaderView(this).setTitle(dept_name);

        // The search view is created before the request starts, so it already exists when
        // onLoadFinish gives it the adapter's filter.
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(true)
                .setHint(R.string.register_search_doctor);

        // Only dept_code goes to the request; dept_name is used for the title alone.
        new ListRegisterOutpatientStackTask(this, this).setParams(dept_code).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        tree.setEmptyView(empty);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void show() {
        super.show();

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
        // Each session opened here is ended at the next onPause, so the two calls stay paired.
        Analytics.onStartSession(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.onEndSession(this);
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
    public void onLoadFinish(ArrayList<ListItemSchedulesStackModel> model) {
        adapter = new ListItemRegisterOutpatientStackAdapter(this, model);
        // The search text drives the adapter's filter, which narrows the rows the list shows.
        // Every reload replaces the filter along with the adapter.
        searchView.setFilter(adapter.getFilter());
        tree.setAdapter(adapter);
        tree.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is taken from the list at the clicked position, so while a filter is active it
        // is the row the adapter currently shows there.
        ListItemSchedulesStackModel item = (ListItemSchedulesStackModel) tree.getItemAtPosition(position);

        // The item's fields are renamed to the keys that the time activity requires. clinic_date
        // is sent as client_date and total_fee is sent as fee. All six values must be non-null
        // strings.
        Intent intent = new Intent(this, RegisterOutpatientTimeActivity.class);
        intent.putExtra("date_plan_id", item.date_plan_id);
        intent.putExtra("dept_name", item.dept_name);
        intent.putExtra("doct_name", item.doct_name);
        intent.putExtra("doct_title", item.doct_title);
        intent.putExtra("client_date", item.clinic_date);
        intent.putExtra("fee", item.total_fee);
        startActivity(intent);
    }
}
