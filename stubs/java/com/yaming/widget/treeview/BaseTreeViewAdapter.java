// Stand-in for the author's com.yaming.widget treeview library (not served by any registry): the adapter of a TreeView.
package com.yaming.widget.treeview;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

/**
 * Adapter of a {@link TreeView}: groups and their children. The tree tells it of every group that a click opens or
 * closes ({@link #onHeaderClick}).
 */
public abstract class BaseTreeViewAdapter extends BaseExpandableListAdapter {

	/** States passed to {@link #onHeaderClick}. */
	public static final int STATE_CLOSED = 0;
	public static final int STATE_OPEN = 1;

	protected TreeView mTreeView;

	public BaseTreeViewAdapter(TreeView treeView) {
		this.mTreeView = treeView;
	}

	/**
	 * Called when a click opens ({@link #STATE_OPEN}) or closes ({@link #STATE_CLOSED}) a group.
	 */
	public void onHeaderClick(int groupPosition, int currentState) {
	}

	/**
	 * Fills the header for a group; {@code alpha} is its opacity for View.setAlpha (1: opaque).
	 */
	public abstract void updateHeader(View header, int groupPosition, int childPosition, int alpha);
}
