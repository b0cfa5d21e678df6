/*
 * A PagedItemFragment for articles: the base class takes the list, loader and adapter from the
 * create methods. ListArticleTask loads pages for the type kept in the arguments. The type travels
 * in the arguments, so it survives recreation of the fragment. Tapping a row opens the detail
 * screen that matches the type.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.cd.junqun.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.article.task.ListArticleTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemMutilActicleAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged article list of one tab: type 0 weekly articles, type 1 medicine-use articles. A row opens
 * its detail screen with the row under "list_item".
 */
public class ArticleListFragment extends PagedItemFragment<ListItemActicleModel> {

	/**
	 * Only 0 picks WeekArticleDetailActivity; any other value opens MedinineNewsDetailActivity.
	 */
	int type;

	public static ArticleListFragment newInstance(int type) {
		ArticleListFragment f = new ArticleListFragment();
		Bundle b = new Bundle();
		b.putInt("type", type);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments must hold type, so build this fragment through newInstance; a missing key
		// reads as 0.
		type = getArguments().getInt("type");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyText(R.string.article_list_empty);
	}

	@Override
	protected List<ListItemActicleModel> createListData() {
		return new ArrayList<ListItemActicleModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// A new loader is built with the current type, so each tab pages through its own category.
		return new ListArticleTask(getActivity(), this).setParams(type);
	}

	@Override
	protected FactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> items) {
		return new ListItemMutilActicleAdapter(getActivity(), items);
	}

	@Override
	public int getLoadingText() {
		return R.string.article_load_more;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			// Uses getItemAtPosition rather than the raw list, so the position accounts for any
			// header views the ListView has.
			ListItemActicleModel model = (ListItemActicleModel) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(),
					type == 0 ? WeekArticleDetailActivity.class : MedinineNewsDetailActivity.class);
			// putExtra accepts the model, so ListItemActicleModel is Parcelable or Serializable.
			intent.putExtra("list_item", model);
			startActivity(intent);
		}
	}
}
