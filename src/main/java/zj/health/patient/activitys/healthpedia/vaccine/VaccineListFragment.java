/*
 * Gives the paged list base class its empty list, a VaccineListTask that loads pages for this
 * fragment, and the adapter that draws vaccine rows. Tapping a row opens VaccineDetailActivity for
 * that vaccine, carrying its id and name as extras.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The vaccine tab of the health encyclopedia. A row opens the vaccine's detail.
 */
public class VaccineListFragment extends PagedItemFragment<ListItemVaccineModel> {

	public static VaccineListFragment newInstance() {
		return new VaccineListFragment();
	}

	@Override
	protected List<ListItemVaccineModel> createListData() {
		return new ArrayList<ListItemVaccineModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// The fragment is the task's target, so each loaded page comes back to it through
		// onLoadFinish.
		return new VaccineListTask(getActivity(), this);
	}

	@Override
	protected FactoryAdapter<ListItemVaccineModel> createAdapter(List<ListItemVaccineModel> items) {
		return new ListItemVaccineAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			// The row's model supplies the two extras: VaccineDetailActivity reads "id" to build
			// its DetailFragment and "name" for its title.
			ListItemVaccineModel model = (ListItemVaccineModel) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), VaccineDetailActivity.class);
			intent.putExtra("id", model.id);
			intent.putExtra("name", model.name);
			startActivity(intent);
		}
	}
}
