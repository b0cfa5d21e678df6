// Stand-in for the author's com.yaming.widget treeview library (not served by any registry): an expandable list of groups.
package com.yaming.widget.treeview;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView whose group clicks open and close the group and tell the {@link BaseTreeViewAdapter}
 * ({@code onHeaderClick(group, STATE_OPEN / STATE_CLOSED)}). It draws no group indicator: the adapter draws its own.
 */
public class TreeView extends ExpandableListView implements ExpandableListView.OnGroupClickListener {

	private BaseTreeViewAdapter adapter;

	public TreeView(Context context) {
		super(context);
		setGroupIndicator(null);
		setOnGroupClickListener(this);
	}

	@Override
	public void setAdapter(ExpandableListAdapter adapter) {
		super.setAdapter(adapter);
		this.adapter = adapter instanceof BaseTreeViewAdapter ? (BaseTreeViewAdapter) adapter : null;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		if (isGroupExpanded(groupPosition)) {
			collapseGroup(groupPosition);
			notifyHeaderClick(groupPosition, BaseTreeViewAdapter.STATE_CLOSED);
		} else {
			expandGroup(groupPosition);
			notifyHeaderClick(groupPosition, BaseTreeViewAdapter.STATE_OPEN);
		}
		return true;
	}

	private void notifyHeaderClick(int groupPosition, int state) {
		if (adapter != null) {
			adapter.onHeaderClick(groupPosition, state);
		}
	}
}
