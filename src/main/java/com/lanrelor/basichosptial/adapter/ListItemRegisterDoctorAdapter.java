/*
 * Feeds a TreeView a two-level list: one group row per ListItemRegisterDoctor showing name and
 * title, and under it that doctor's scheduling rows, which arrive separately. setItems supplies
 * the groups, while children live in a SparseArray keyed by group position and are stored by
 * addChild, which also refreshes the list. When a header is opened and its group has no children
 * yet, onHeaderClick posts an OnUpdateDoctorEvents with the position and doctor name on the bus.
 * Row views are recycled, each carrying its holder in the view tag.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.model.ListItemDoctorSchedulingModel;
import com.lanrelor.basichosptial.model.ListItemRegisterDoctor;
import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.treeview.BaseTreeViewAdapter;
import com.yaming.widget.treeview.TreeView;

import java.util.ArrayList;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;

public class ListItemRegisterDoctorAdapter extends BaseTreeViewAdapter {

	private LayoutInflater mInflater;
	/**
	 * Children per group, keyed by group position; a group absent from the map counts as having
	 * zero children.
	 */
	private SparseArray<ArrayList<ListItemDoctorSchedulingModel>> listItems;
	/**
	 * Group rows; null until setItems, and getGroupCount then reports 0.
	 */
	private ArrayList<ListItemRegisterDoctor> items;

	public ListItemRegisterDoctorAdapter(TreeView tree, Context context) {
		super(tree);
		this.mInflater = LayoutInflater.from(context);
		listItems = new SparseArray<ArrayList<ListItemDoctorSchedulingModel>>();
	}

	/**
	 * Does not call notifyDataSetChanged, so new groups show only after a refresh such as
	 * addChild. Child lists are keyed by position and are not cleared here, so a list stored for a
	 * position stays attached to whichever group now sits there.
	 */
	public void setItems(ArrayList<ListItemRegisterDoctor> items) {
		this.items = items;
	}

	/**
	 * Stores or replaces the children for group index; a later call with the same index overwrites
	 * the earlier list.
	 */
	public void addChild(int index, ArrayList<ListItemDoctorSchedulingModel> ls) {
		listItems.put(index, ls);
		notifyDataSetChanged();
	}

	@Override
	public void onHeaderClick(int position, int currentState) {
		super.onHeaderClick(position, currentState);
		// Posts the update event only when the header reports STATE_OPEN and this group has no
		// stored children. A group that already holds a list posts nothing on later clicks.
		if (currentState == STATE_OPEN
				&& getChildrenCount(position) == 0) {
			ListItemRegisterDoctor m = getGroup(position);
			BusProvider.getInstance().post(
					new Events.OnUpdateDoctorEvents(position, m.doctor_name));
		}
	}

	/**
	 * View.setAlpha exists only from Honeycomb on, so on older devices the header is left
	 * unchanged.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void updateHeader(View header, int itemPosition, int childPosition,
			int alpha) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			header.setAlpha(alpha);
		}
	}

	@Override
	public ListItemDoctorSchedulingModel getChild(int groupPosition,
			int childPosition) {
		// childPosition must be below getChildrenCount(groupPosition); the list is the one stored
		// by addChild for this group.
		ArrayList<ListItemDoctorSchedulingModel> ls = listItems.get(
				groupPosition, null);
		return ls.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are the child positions themselves, unique within one group.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder h;
		// Inflates only when there is no recycled view; a recycled view already holds its
		// ChildViewHolder in the tag, so the id lookups run once per view.
		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.list_item_register_scheduling, parent, false);
			h = new ChildViewHolder(convertView);
			convertView.setTag(h);
		} else {
			h = (ChildViewHolder) convertView.getTag();
		}
		h.init(getChild(groupPosition, childPosition));
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		ArrayList<ListItemDoctorSchedulingModel> ls = listItems.get(
				groupPosition, null);
		// Zero for any group without a stored list, which is the case that makes onHeaderClick
		// post the update event.
		return ls == null ? 0 : ls.size();
	}

	@Override
	public ListItemRegisterDoctor getGroup(int groupPosition) {
		return items.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		// Zero before setItems, so an adapter with no data shows no rows.
		return items == null ? 0 : items.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		ViewHolder h;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_item_key_value,
					parent, false);
			h = new ViewHolder(convertView);
			convertView.setTag(h);
		} else {
			h = (ViewHolder) convertView.getTag();
		}
		// isExpanded picks the icon drawn to the right of the title.
		h.init(getGroup(groupPosition), groupPosition, this, isExpanded);
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Holds the key view, showing the doctor name, and the value view, showing the title, of a
	 * group row.
	 */
	static class ViewHolder {
		@InjectView(R.id.key)
		TextView key;

		@InjectView(R.id.value)
		TextView value;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@SuppressWarnings("deprecation")
		public void init(ListItemRegisterDoctor item, final int position,
				final ListItemRegisterDoctorAdapter adapter, boolean isExpanded) {
			key.setText(item.doctor_name);
			value.setText(item.doctor_title);
			// ico_list_item_1 marks an expanded group and ico_list_item a collapsed one; the
			// drawable is set on every call because the row view may be recycled from a group in
			// the other state.
			if (isExpanded) {
				value.setCompoundDrawablesWithIntrinsicBounds(
						null,
						null,
						AppContext.appContext().getResources()
								.getDrawable(R.drawable.ico_list_item_1), null);
			} else {
				value.setCompoundDrawablesWithIntrinsicBounds(
						null,
						null,
						AppContext.appContext().getResources()
								.getDrawable(R.drawable.ico_list_item), null);
			}
		}
	}

	static class ChildViewHolder {
		@InjectView(R.id.register_list_type)
		TextView type;

		@InjectView(R.id.register_list_time_desc)
		TextView desc;

		@InjectView(R.id.register_list_time)
		TextView time;

		public ChildViewHolder(View view) {
			BK.inject(this, view);
		}

		/**
		 * clinic_date goes to time, time_desc to desc and clinic_type to type; all three are
		 * rewritten because the view may be recycled.
		 */
		public void init(ListItemDoctorSchedulingModel item) {
			time.setText(item.clinic_date);
			desc.setText(item.time_desc);
			type.setText(item.clinic_type);
		}
	}
}
