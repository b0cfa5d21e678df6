/*
 * Reads a patient id and opens ReportListActivity for it, passing the tab's type along.
 * newInstance stores the type in the arguments and onCreate reads it back. onCreateView inflates
 * the search layout and binds patientId and the submit click through BK.inject, and search then
 * builds the intent.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.BK;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.uitls.Toaster;

/**
 * One tab of the report search: a patient id and a search button that opens the exams (type 0) or
 * the lab tests (type 1) of that patient.
 */
public class ReportSearchFragment extends BaseFragment {

    @InjectView(R.id.report_search_patient_id)
    EditText patientId;

    /**
     * Taken from the arguments in onCreate; getInt returns 0 when the "type" entry is missing.
     */
    int type;

    public static ReportSearchFragment newInstance(int type) {
        ReportSearchFragment fragment = new ReportSearchFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_report_search, container, false);
        // Must run before search can be clicked, because it sets patientId and wires the submit
        // view to search().
        BK.inject(this, view);
        return view;
    }

    /**
     * An empty id only shows the tip.
     */
    @OnClick(R.id.report_search_submit)
    public void search() {
        // The text is trimmed, so an id of only spaces counts as empty, and the trimmed value is
        // what goes into the intent.
        String id = patientId.getText().toString().trim();
        if (TextUtils.isEmpty(id)) {
            Toaster.show(getActivity(), R.string.report_patient_id_tip);
            return;
        }
        Intent intent = new Intent(getActivity(), ReportListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("patientId", id);
        startActivity(intent);
    }
}
