/*
 * Lists one patient's exam reports and opens the detail of a tapped row. newInstance puts the
 * patient id in the arguments and onCreate reads it back. createLoader hands the id to
 * ListReportJCTask, whose rows fill the list that the base class builds from createListData and
 * createAdapter. A tap sends that row's exam number, class and sub-class, along with the same
 * patient id, to ReportJCDetailActivity.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemReportJCAdapter;
import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.task.ListReportJCTask;
import com.lanrelor.cd.junqun.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The exam reports of one patient. A row opens its detail.
 */
public class ReportJCFragment extends ItemListFragment<List<ListItemJCModel>, ListItemJCModel> {

    /**
     * Read in onCreate, so the fragment must be created through newInstance; otherwise
     * getArguments() returns null and onCreate throws.
     */
    String patientId;

    public static ReportJCFragment newInstance(String patientId) {
        ReportJCFragment fragment = new ReportJCFragment();
        Bundle arguments = new Bundle();
        arguments.putString("patientId", patientId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        patientId = getArguments().getString("patientId");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.report_jc_no_data);
    }

    @Override
    protected List<ListItemJCModel> createListData() {
        return new ArrayList<ListItemJCModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // This fragment is the task's target, and ListReportJCTask.result casts it back to
        // ReportJCFragment to deliver the rows.
        return new ListReportJCTask(getActivity(), this).setParams(patientId);
    }

    @Override
    protected FactoryAdapter<ListItemJCModel> createAdapter(List<ListItemJCModel> items) {
        return new ListItemReportJCAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Nothing opens while isUsable() is false, but the base class click handling above has
        // already run.
        if (isUsable()) {
            // The cast holds because the adapter is built from ListItemJCModel rows; the extra
            // names below must match the names ReportJCDetailActivity reads.
            ListItemJCModel model = (ListItemJCModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ReportJCDetailActivity.class);
            intent.putExtra("exam_no", model.exam_no);
            intent.putExtra("exam_class", model.exam_class);
            intent.putExtra("exam_sub_class", model.exam_sub_class);
            intent.putExtra("patientId", patientId);
            startActivity(intent);
        }
    }
}
