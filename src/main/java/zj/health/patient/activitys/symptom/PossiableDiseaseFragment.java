/*
 * Shows the possible diseases for a set of symptoms and answer options. newInstance stores both
 * comma-joined id strings in the arguments, and onCreate reads them back into fields. createLoader
 * passes them to PossibleDiseaseListTask. The fragment must be built through newInstance, or
 * getArguments() is null in onCreate.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

import com.lanrelor.cd.junqun.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.symptom.task.PossibleDiseaseListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemPossibleDiseaseAdapter;
import zj.health.patient.model.ListItemPossibleDiseaseModel;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The possible diseases for the chosen symptoms and ticked answer options.
 */
public class PossiableDiseaseFragment extends ItemListFragment<ArrayList<ListItemPossibleDiseaseModel>, ListItemPossibleDiseaseModel> {

    String symptom_id_list;
    String question_option_id_list;

    /**
     * Both lists are ids joined by commas.
     */
    public static PossiableDiseaseFragment newInstance(String symptomIds, String optionIds) {
        PossiableDiseaseFragment f = new PossiableDiseaseFragment();
        Bundle b = new Bundle();
        b.putString("symptom_id_list", symptomIds);
        b.putString("question_option_id_list", optionIds);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment arguments are kept when the fragment is recreated, so re-reading them here
        // restores both lists after a configuration change.
        Bundle b = getArguments();
        symptom_id_list = b.getString("symptom_id_list");
        question_option_id_list = b.getString("question_option_id_list");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.symptom_disease_empty);
    }

    @Override
    protected List<ListItemPossibleDiseaseModel> createListData() {
        return new ArrayList<ListItemPossibleDiseaseModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Uses the fields read in onCreate, so the loader must not be created before onCreate has
        // run.
        return new PossibleDiseaseListTask(getActivity(), this).setParams(symptom_id_list, question_option_id_list);
    }

    @Override
    protected FactoryAdapter<ListItemPossibleDiseaseModel> createAdapter(List<ListItemPossibleDiseaseModel> items) {
        return new ListItemPossibleDiseaseAdapter(getActivity(), items);
    }
}
