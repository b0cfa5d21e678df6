/*
 * Shows the user's booking history as a paged list. PagedItemFragment drives the loading: the
 * loader from createLoader fills the list made by createListData, and the adapter from
 * createAdapter renders it. Tapping a row records its position and opens the detail screen for
 * that row's id, started for a result with request code 100.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemBookHistoryAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.task.ListUserBookHistoryTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class UserBookHistoryFragment extends PagedItemFragment<ListItemRegisterBookHistoryModel> {

	/**
	 * Index of the last tapped row; it is package-private so the Icicle helper can save and
	 * restore it.
	 */
	int position;

	public static UserBookHistoryFragment newInstance() {
		return new UserBookHistoryFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected List<ListItemRegisterBookHistoryModel> createListData() {
		return new ArrayList<>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new ListUserBookHistoryTask(getActivity(), this);
	}

	@Override
	protected FactoryAdapter<ListItemRegisterBookHistoryModel> createAdapter(
			List<ListItemRegisterBookHistoryModel> listData) {
		return new ListItemBookHistoryAdapter(getActivity(), listData);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Only acts while the base class's isUsable() returns true; otherwise no position is
		// recorded and no screen opens.
		if(isUsable()) {
			this.position = position;
			final ListItemRegisterBookHistoryModel model = (ListItemRegisterBookHistoryModel) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), UserRegisterDetailActivity.class);
			// UserRegisterDetailActivity reads this extra as a long under the key "id" and falls
			// back to 0 when it is absent.
			intent.putExtra("id", model.id);
			startActivityForResult(intent, 100);
		}
	}

}
