/*
 * Renders the call-number board rows through FactoryAdapter. The base class supplies each inflated
 * row to createFactory, and the holder writes the model's srvgroup_name and show_no into the group
 * and number TextViews.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

/**
 * One row a service group: its name and the number it now calls.
 */
public class ListItemCallNumberAdapter extends FactoryAdapter<ListItemCallNumberModel> {

	public ListItemCallNumberAdapter(Context context, List<ListItemCallNumberModel> datas) {
		super(context, datas);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_call_number;
	}

	@Override
	protected ViewHolderFactory<ListItemCallNumberModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemCallNumberModel> {
		@InjectView(R.id.call_number_group)
		TextView group;
		@InjectView(R.id.call_number_no)
		TextView number;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(ListItemCallNumberModel item) {
			// Both TextViews are written on every init, so a reused row never keeps the previous
			// group's values.
			group.setText(item.srvgroup_name);
			number.setText(item.show_no);
		}
	}
}
