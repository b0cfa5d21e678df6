/*
 * Shows one encyclopedia entry as rows of label and value. newInstance stores the id in the
 * fragment's arguments, which the framework keeps across recreation. onCreate copies it into the
 * id field, and createLoader then builds a VaccineDetailTask for that id. createLoader relies on
 * the field, so it must not run before onCreate.
 */
package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineDetailTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDetailAdapter;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The label and value rows of one encyclopedia entry, loaded by VaccineDetailTask for the id in
 * the arguments.
 */
public class DetailFragment extends ItemListFragment<ArrayList<DetailModel>, DetailModel> {

	long id;

	public static DetailFragment newInstance(long id) {
		DetailFragment f = new DetailFragment();
		Bundle b = new Bundle();
		b.putLong("id", id);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Precondition: the fragment comes from newInstance; without arguments, getArguments
		// returns null and this line throws.
		id = getArguments().getLong("id");
	}

	@Override
	protected List<DetailModel> createListData() {
		return new ArrayList<DetailModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// Passing this as target lets the task send its loaded rows back to this fragment.
		return new VaccineDetailTask(getActivity(), this).setClass(id);
	}

	@Override
	protected FactoryAdapter<DetailModel> createAdapter(List<DetailModel> items) {
		return new ListItemDetailAdapter(getActivity(), items);
	}
}
