/*
 * Gives the paged list base class its three parts: an empty list, a FristAidListTask that loads
 * pages into this fragment, and the adapter that draws each first-aid row. The base class calls
 * them and receives the pages.
 */
package zj.health.patient.activitys.healthpedia.firstaid;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.firstaid.task.FristAidListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemFristAidAdapter;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The first-aid tab of the health encyclopedia: the topics by name.
 */
public class FristAidListFragment extends PagedItemFragment<ListItemFristAid> {

	public static FristAidListFragment newInstance() {
		return new FristAidListFragment();
	}

	@Override
	protected List<ListItemFristAid> createListData() {
		return new ArrayList<ListItemFristAid>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// The fragment is passed as target so the task's result can cast it back and call
		// onLoadFinish.
		return new FristAidListTask(getActivity(), this);
	}

	@Override
	protected FactoryAdapter<ListItemFristAid> createAdapter(List<ListItemFristAid> items) {
		return new ListItemFristAidAdapter(getActivity(), items);
	}
}
