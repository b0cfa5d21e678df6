/*
 * Gives the paged list base class its three parts: an empty list to fill, an AssayListTask that
 * loads pages for this fragment, and the adapter that draws each assay row. The base class is left
 * to call these and to receive the pages.
 */
package zj.health.patient.activitys.healthpedia.assay;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.assay.task.AssayListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemAssayAdapter;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The assay tab of the health encyclopedia: the assays by name.
 */
public class AssayListFragment extends PagedItemFragment<ListItemAssayModel> {

	public static AssayListFragment newInstance() {
		return new AssayListFragment();
	}

	@Override
	protected List<ListItemAssayModel> createListData() {
		return new ArrayList<ListItemAssayModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// Passing this as target is what lets the task's result cast it back to AssayListFragment
		// and call onLoadFinish.
		return new AssayListTask(getActivity(), this);
	}

	@Override
	protected FactoryAdapter<ListItemAssayModel> createAdapter(List<ListItemAssayModel> items) {
		return new ListItemAssayAdapter(getActivity(), items);
	}
}
