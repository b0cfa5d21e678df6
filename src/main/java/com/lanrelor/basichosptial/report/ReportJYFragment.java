/*
 * Lists one patient's lab tests and opens the results of a tapped row. The patient id goes from
 * newInstance through the arguments into onCreate, then to ListReportJYTask in createLoader. The
 * task's rows fill the list that the base class builds from createListData and createAdapter. A
 * tap passes the row's test number, specimen, notes, lab number and requested time to
 * ReportJYDetailActivity.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemReportJYAdapter;
import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.task.ListReportJYTask;
import com.lanrelor.cd.junqun.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The lab tests of one patient. A row opens its results.
 */
public class ReportJYFragment extends ItemListFragment<List<ListItemJYModel>, ListItemJYModel> {

    /**
     * Read in onCreate, so the fragment must be created through newInstance; otherwise
     * getArguments() returns null and onCreate throws.
     */
    String patientId;

    public static ReportJYFragment newInstance(String patientId) {
        ReportJYFragment fragment = new ReportJYFragment();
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
        setEmptyText(R.string.report_jy_no_data);
    }

    @Override
    protected List<ListItemJYModel> createListData() {
        return new ArrayList<ListItemJYModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // This fragment is the task's target, and ListReportJYTask.result casts it back to
        // ReportJYFragment to hand over the rows.
        return new ListReportJYTask(getActivity(), this).setParams(patientId);
    }

    @Override
    protected FactoryAdapter<ListItemJYModel> createAdapter(List<ListItemJYModel> items) {
        return new ListItemReportJYAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // The cast holds because the adapter is built from ListItemJYModel rows; the extra
            // names below must match the names ReportJYDetailActivity reads.
            ListItemJYModel model = (ListItemJYModel) l.getItemAtPosition(position);
            // Unlike the exam list, this intent carries no patient id, only the five values taken
            // from the row.
            Intent intent = new Intent(getActivity(), ReportJYDetailActivity.class);
            intent.putExtra("test_no", model.test_no);
            intent.putExtra("specimen", model.specimen);
            intent.putExtra("notes_for_spcm", model.notes_for_spcm);
            intent.putExtra("lab_no", model.lab_no);
            intent.putExtra("requested_date_time", model.requested_date_time);
            startActivity(intent);
        }
    }
}
