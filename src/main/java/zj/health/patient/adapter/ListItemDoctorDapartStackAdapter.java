/*
 * Lists department models under sticky section headers and filters them by text typed into a
 * search. Each row shows short_name, and each header shows category_name. getHeaderId groups the
 * rows by each item's _id. On its first run the filter copies items into mOriginalValues, and
 * every run filters a fresh copy of that snapshot. publishResults then replaces items with the
 * result, so each query starts from the full list and never from the last result.
 */
package zj.health.patient.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.cd.junqun.patient.R;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemDepartStackModel;

public class ListItemDoctorDapartStackAdapter extends
		FactoryAdapter<ListItemDepartStackModel> implements
		StickyListHeadersAdapter, Filterable {

	/**
	 * Created by getFilter on its first call and then reused, so every call returns the same
	 * Filter.
	 */
	private RegisterDepartFilter mFilter;
	/**
	 * Null until the first filtering run copies items into it; all later runs work from this copy
	 * and not from items.
	 */
	private ArrayList<ListItemDepartStackModel> mOriginalValues;
	/**
	 * Guards the creation and copying of mOriginalValues, because performFiltering runs on a
	 * worker thread while items may change on the UI thread.
	 */
	private final Object mLock = new Object();

	public ListItemDoctorDapartStackAdapter(Context context,
			List<ListItemDepartStackModel> datas) {
		super(context, datas);
	}

	public ListItemDoctorDapartStackAdapter(Context context) {
		super(context);
	}

	@Override
	protected ViewHolderFactory<ListItemDepartStackModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	public Filter getFilter() {
		if(mFilter==null){
			mFilter=new RegisterDepartFilter();
		}
		return mFilter;
	}

	static class HeaderViewHolder {
		@InjectView(R.id.sticky_header)
		TextView text;

		public HeaderViewHolder(View view) {
			BK.inject(this, view);
		}

		public void init(ListItemDepartStackModel item) {
			text.setText(item.category_name);
		}
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_sticky_header,
					parent, false);
			holder = new HeaderViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HeaderViewHolder) convertView.getTag();
		}
		holder.init(getItem(position));
		return convertView;
	}

	@Override
	public long getHeaderId(int position) {
		return getItem(position)._id;
	}

	@SuppressLint("DefaultLocale")
	private class RegisterDepartFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults result = new FilterResults();
			// The snapshot is taken before publishResults first replaces items, so it holds the
			// unfiltered list.
			if (mOriginalValues == null) {
				synchronized (mLock) {
					mOriginalValues = new ArrayList<ListItemDepartStackModel>(items);
				}
			}
			// A null or empty query restores a copy of the full list.
			if (prefix == null || prefix.length() == 0) {
				ArrayList<ListItemDepartStackModel> list;
				synchronized (mLock) {
					list = new ArrayList<ListItemDepartStackModel>(mOriginalValues);
				}
				result.values = list;
				result.count = list.size();
			} else {
				// The query and each short_name are both lowercased with the default locale, hence
				// the lint suppression. Despite the name prefix, contains matches anywhere in the
				// name: "ology" matches "Cardiology".
				String prefixString = prefix.toString().toLowerCase();
				ArrayList<ListItemDepartStackModel> values;
				synchronized (mLock) {
					values = new ArrayList<ListItemDepartStackModel>(mOriginalValues);
				}

				final int count = values.size();
				final ArrayList<ListItemDepartStackModel> newValues = new ArrayList<ListItemDepartStackModel>();
				for (int i = 0; i < count; i++) {
					final ListItemDepartStackModel value = values.get(i);
					// short_name must not be null, or toLowerCase throws inside the filter.
					final String valueText = value.short_name.toLowerCase();

					if (valueText.contains(prefixString)) {
						newValues.add(value);
					}
				}

				result.values = newValues;
				result.count = newValues.size();
			}

			return result;
		}

		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			// items is replaced with the filtered list. An empty result invalidates the data set
			// instead of only reporting a change.
			items = (List<ListItemDepartStackModel>) results.values;
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}

	}

	static class ViewHolder extends
			ViewHolderFactoryAdapter<ListItemDepartStackModel> {
		@InjectView(R.id.list_item_single_key_text)
		TextView key;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(ListItemDepartStackModel e) {
			key.setText(e.short_name);
		}
	}
}
