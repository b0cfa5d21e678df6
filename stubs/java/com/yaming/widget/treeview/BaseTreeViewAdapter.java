// Stand-in for the author's com.yaming.widget treeview library (not served by any registry): the adapter of a TreeView.
package com.yaming.widget.treeview;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.BaseExpandableListAdapter;

/**
 * Adapter of a {@link TreeView}: groups and their children, plus the pinned header that shows the group at the
 * top of the list. The tree tells it of every group that a click opens or closes ({@link #onHeaderClick}).
 */
public abstract class BaseTreeViewAdapter extends BaseExpandableListAdapter {

	/** The pinned header is hidden. */
	public static final int PINNED_HEADER_GONE = 0;
	/** The pinned header shows at the top. */
	public static final int PINNED_HEADER_VISIBLE = 1;
	/** The pinned header is being pushed up by the next group. */
	public static final int PINNED_HEADER_PUSHED_UP = 2;

	/** States passed to {@link #onHeaderClick}. */
	public static final int STATE_CLOSED = 0;
	public static final int STATE_OPEN = 1;

	protected TreeView mTreeView;
	private final SparseIntArray groupStates = new SparseIntArray();

	public BaseTreeViewAdapter(TreeView treeView) {
		this.mTreeView = treeView;
	}

	/**
	 * Called when a click opens ({@link #STATE_OPEN}) or closes ({@link #STATE_CLOSED}) a group.
	 */
	public void onHeaderClick(int groupPosition, int currentState) {
		groupStates.put(groupPosition, currentState);
	}

	/**
	 * The state that the last click left this group in ({@link #STATE_CLOSED} when never clicked).
	 */
	public int getHeaderClickState(int groupPosition) {
		return groupStates.get(groupPosition, STATE_CLOSED);
	}

	/**
	 * The pinned header's state when the list's first visible row is this group's child
	 * ({@code childPosition} -1: the group row itself).
	 */
	public int getHeaderState(int groupPosition, int childPosition) {
		if (childPosition == -1 && !mTreeView.isGroupExpanded(groupPosition)) {
			return PINNED_HEADER_GONE;
		}
		if (childPosition == getChildrenCount(groupPosition) - 1) {
			return PINNED_HEADER_PUSHED_UP;
		}
		return PINNED_HEADER_VISIBLE;
	}

	/**
	 * Fills the pinned header for the group at the top; {@code alpha} is its opacity for View.setAlpha (1: opaque).
	 */
	public abstract void updateHeader(View header, int groupPosition, int childPosition, int alpha);
}
