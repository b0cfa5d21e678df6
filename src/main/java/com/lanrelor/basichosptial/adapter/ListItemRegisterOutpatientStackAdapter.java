/*
 * Lists schedule entries under sticky date headers and narrows them by doctor name. FactoryAdapter
 * builds a ViewHolder for each inflated row view and hands it each item; the item's flag sets both
 * the status text and colour and whether the row can be tapped. Consecutive items with the same
 * _id share one header, which shows clinic_date and week. The Filter snapshots the first item list
 * it sees into mOriginalValues, filters a copy on a worker thread, then replaces items with the
 * result.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemSchedulesStackModel;
import com.lanrelor.cd.junqun.patient.R;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterOutpatientStackAdapter extends
		FactoryAdapter<ListItemSchedulesStackModel> implements
		StickyListHeadersAdapter, Filterable {

	/**
	 * Created lazily by getFilter and reused, so repeated calls return one shared filter.
	 */
	private RegisterDepartFilter mFilter;
	/**
	 * Snapshot of items taken on the first filtering run; every later filter starts from this
	 * snapshot rather than from the current items.
	 */
	private ArrayList<ListItemSchedulesStackModel> mOriginalValues;
	/**
	 * Guards the copies of mOriginalValues made while filtering.
	 */
	private final Object mLock;

	public ListItemRegisterOutpatientStackAdapter(Context context) {
		super(context);
		this.mLock = new Object();
	}

	public ListItemRegisterOutpatientStackAdapter(Context context,
			List<ListItemSchedulesStackModel> datas) {
		super(context, datas);
		this.mLock = new Object();
	}

	@Override
	protected ViewHolderFactory<ListItemSchedulesStackModel> createFactory(
			View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_register_schedules;
	}

	/**
	 * Only flags "1", "4" and "7" make a row tappable; comparing with "1".equals also covers a
	 * null flag, which simply leaves the row disabled.
	 */
	@Override
	public boolean isEnabled(int position) {
		return "1".equals(items.get(position).flag)
				|| "4".equals(items.get(position).flag)
				|| "7".equals(items.get(position).flag);
	}

	static class ViewHolder extends
			FactoryAdapter.ViewHolderFactoryAdapter<ListItemSchedulesStackModel> {
		@InjectView(R.id.register_schedule_tip)
		TextView tip;

		@InjectView(R.id.register_schedule_dept)
		TextView dept;

		@InjectView(R.id.register_schedule_doctor_name)
		TextView name;

		@InjectView(R.id.register_schedule_type)
		TextView type;

		@InjectView(R.id.register_schedule_number)
		TextView number;

		/**
		 * Resolved once per holder in the constructor, so init only picks among them.
		 */
		int COLOR_1, COLOR_2, COLOR_3;
		String status_1, status_2, status_3, status_4, status_5, status_6,
				status_7;

		/**
		 * Runs once per inflated row; tip gets the fixed register_state text here and init never
		 * changes it.
		 */
		public ViewHolder(View view) {
			BK.inject(this, view);
			tip.setText(view.getResources().getString(R.string.register_state));
			COLOR_1 = view.getResources().getColor(R.color.checkbox_check);
			COLOR_2 = view.getResources().getColor(R.color.red);
			COLOR_3 = view.getResources().getColor(R.color.checkbox_uncheck);
			status_1 = view.getResources().getString(
					R.string.register_outpatient_status_1);
			status_2 = view.getResources().getString(
					R.string.register_outpatient_status_2);
			status_3 = view.getResources().getString(
					R.string.register_outpatient_status_3);
			status_4 = view.getResources().getString(
					R.string.register_outpatient_status_4);
			status_5 = view.getResources().getString(
					R.string.register_outpatient_status_5);
			status_6 = view.getResources().getString(
					R.string.register_outpatient_status_6);
			status_7 = view.getResources().getString(
					R.string.register_outpatient_status_7);
		}

		@Override
		public void init(ListItemSchedulesStackModel item) {
			name.setText(item.doct_name);
			// A null department or title shows as an empty string; setting it explicitly also
			// clears text left over from a recycled row.
			if (item.dept_name == null) {
				dept.setText("");
			} else {
				dept.setText(item.dept_name);
			}
			if (item.doct_title == null) {
				type.setText("");
			} else {
				type.setText(item.doct_title);
			}
			// flag is parsed as a decimal integer: 2, 3, 5 and 6 show in COLOR_2, 1 and 4 in
			// COLOR_1, and any other number, such as 7 or 0, falls to status_7 in COLOR_1. A
			// non-numeric flag makes Integer.valueOf throw NumberFormatException.
			switch (Integer.valueOf(item.flag)) {
			case 1:
				number.setTextColor(COLOR_1);
				number.setText(status_1);
				break;
			case 2:
				number.setTextColor(COLOR_2);
				number.setText(status_2);
				break;
			case 3:
				number.setTextColor(COLOR_2);
				number.setText(status_3);
				break;
			case 4:
				number.setTextColor(COLOR_1);
				number.setText(status_4);
				break;
			case 5:
				number.setTextColor(COLOR_2);
				number.setText(status_5);
				break;
			case 6:
				number.setTextColor(COLOR_2);
				number.setText(status_6);
				break;
			default:
				number.setTextColor(COLOR_1);
				number.setText(status_7);
			}
		}
	}

	@Override
	public Filter getFilter() {
		if (mFilter == null) {
			mFilter = new RegisterDepartFilter();
		}
		return mFilter;
	}

	/**
	 * Header views use their own layout and are recycled like rows, with a HeaderViewHolder kept
	 * in the tag.
	 */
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

	static class HeaderViewHolder {

		@InjectView(R.id.sticky_header)
		TextView text;

		public HeaderViewHolder(View view) {
			BK.inject(this, view);
		}

		/**
		 * Joins clinic_date and week with one space; a null field prints as "null".
		 */
		public void init(ListItemSchedulesStackModel item) {
			text.setText(item.clinic_date + " " + item.week);
		}
	}

	/**
	 * Consecutive items with the same _id fall under one header.
	 */
	@Override
	public long getHeaderId(int position) {
		return getItem(position)._id;
	}

	@SuppressLint("DefaultLocale")
	private class RegisterDepartFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();

			// The first run copies the current items as the base list; the lock keeps this copy
			// apart from the copies taken below.
			if (mOriginalValues == null) {
				synchronized (mLock) {
					mOriginalValues = new ArrayList<ListItemSchedulesStackModel>(
							items);
				}
			}
			// A null or empty constraint restores every item of the base list.
			if (prefix == null || prefix.length() == 0) {
				ArrayList<ListItemSchedulesStackModel> list;
				synchronized (mLock) {
					list = new ArrayList<ListItemSchedulesStackModel>(
							mOriginalValues);
				}
				results.values = list;
				results.count = list.size();
			} else {
				// Both the constraint and each name are lower-cased with the default locale, so
				// matching ignores case; for example "li" matches a name containing "Li".
				String prefixString = prefix.toString().toLowerCase();
				ArrayList<ListItemSchedulesStackModel> values;

				// Works on a copy taken under the lock, so the loop runs without holding it.
				synchronized (mLock) {
					values = new ArrayList<ListItemSchedulesStackModel>(
							mOriginalValues);
				}

				final int count = values.size();
				final ArrayList<ListItemSchedulesStackModel> newValues = new ArrayList<ListItemSchedulesStackModel>();

				for (int i = 0; i < count; i++) {
					final ListItemSchedulesStackModel value = values.get(i);
					final String valueText = value.doct_name.toLowerCase();

					// Match anywhere within the doctor's name
					if (valueText.contains(prefixString)) {
						newValues.add(value);
					}
				}

				results.values = newValues;
				results.count = newValues.size();
			}
			return results;
		}

		/**
		 * Runs on the UI thread; items now points at the filtered list, and an empty result
		 * invalidates the list instead of just signalling a change.
		 */
		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			// noinspection unchecked
			items = (List<ListItemSchedulesStackModel>) results.values;
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}
}
