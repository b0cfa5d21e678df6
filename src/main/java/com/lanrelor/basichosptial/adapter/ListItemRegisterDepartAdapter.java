/*
 * Lists booking departments through FactoryAdapter and filters them by name. getFilter hands out
 * one lazily built DepartFilter. performFiltering snapshots the full list on its first run and
 * matches names against that snapshot, and publishResults swaps the adapter's items for the
 * matching rows and redraws. Every run after the first works from the snapshot, so the full list
 * survives any number of narrowing searches.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.cd.junqun.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

/**
 * Booking departments, one name a row, with a filter on the department name.
 */
public class ListItemRegisterDepartAdapter extends
		FactoryAdapter<ListItemRegisterDepartModel> implements Filterable {

	private DepartFilter mFilter;
	/**
	 * Every row, taken on the first filter run; items then holds the rows that match.
	 */
	private List<ListItemRegisterDepartModel> mOriginalValues;

	public ListItemRegisterDepartAdapter(Context context,
			List<ListItemRegisterDepartModel> datas) {
		super(context, datas);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	protected ViewHolderFactory<ListItemRegisterDepartModel> createFactory(
			View view) {
		return new ViewHolder(view);
	}

	static class ViewHolder extends
			ViewHolderFactoryAdapter<ListItemRegisterDepartModel> {
		@InjectView(R.id.list_item_single_key_text)
		TextView name;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(ListItemRegisterDepartModel item) {
			name.setText(item.dept_name);
		}
	}

	@Override
	public Filter getFilter() {
		if (mFilter == null) {
			mFilter = new DepartFilter();
		}
		return mFilter;
	}

	private class DepartFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			// Taken only once, from whatever items holds at that moment; rows given to the adapter
			// afterwards are not part of later searches.
			if (mOriginalValues == null) {
				mOriginalValues = new ArrayList<ListItemRegisterDepartModel>(items);
			}
			// The name matches when it holds the text anywhere, in any case; no text keeps all.
			String text = prefix == null ? "" : prefix.toString().toLowerCase();
			ArrayList<ListItemRegisterDepartModel> values = new ArrayList<ListItemRegisterDepartModel>();
			for (ListItemRegisterDepartModel model : mOriginalValues) {
				// For example, with Cardiology and Dermatology, typing CAR becomes car and keeps
				// only Cardiology, while typing ology keeps both.
				if (model.dept_name.toLowerCase().contains(text)) {
					values.add(model);
				}
			}
			FilterResults results = new FilterResults();
			results.values = values;
			results.count = values.size();
			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			// items now points at the filter's own list, so it holds the matches only until the
			// next search replaces it.
			items = (List<ListItemRegisterDepartModel>) results.values;
			notifyDataSetChanged();
		}
	}
}
