// Stand-in for the author's com.yaming.widget treeview library (not served by any registry): an expandable list with a pinned group header.
package com.yaming.widget.treeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView whose group clicks open and close the group and tell the {@link BaseTreeViewAdapter}
 * ({@code onHeaderClick(group, STATE_OPEN / STATE_CLOSED)}). With {@link #setHeaderView} the group of the first
 * visible row stays pinned at the top (filled by the adapter's {@code updateHeader}); a click on the pinned
 * header closes that group.
 */
public class TreeView extends ExpandableListView implements AbsListView.OnScrollListener,
		ExpandableListView.OnGroupClickListener {

	private BaseTreeViewAdapter adapter;
	private View header;
	private boolean headerVisible;
	private boolean headerTouched;
	private int headerWidth;
	private int headerHeight;

	public TreeView(Context context) {
		super(context);
		init();
	}

	public TreeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TreeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setOnScrollListener(this);
		setOnGroupClickListener(this);
	}

	public void setHeaderView(View view) {
		header = view;
		if (header != null && header.getLayoutParams() == null) {
			header.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		requestLayout();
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

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (header != null) {
			measureChild(header, widthMeasureSpec, heightMeasureSpec);
			headerWidth = header.getMeasuredWidth();
			headerHeight = header.getMeasuredHeight();
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (header != null) {
			header.layout(0, 0, headerWidth, headerHeight);
			configureHeader(getFirstVisiblePosition());
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (headerVisible) {
			drawChild(canvas, header, getDrawingTime());
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (headerVisible) {
			boolean inside = ev.getX() <= headerWidth && ev.getY() >= header.getTop()
					&& ev.getY() <= header.getBottom();
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				headerTouched = inside;
				if (inside) {
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
				if (headerTouched && inside) {
					headerTouched = false;
					clickHeader();
					return true;
				}
				headerTouched = false;
				break;
			case MotionEvent.ACTION_CANCEL:
				headerTouched = false;
				break;
			default:
				if (headerTouched) {
					return true;
				}
				break;
			}
		}
		return super.onTouchEvent(ev);
	}

	private void clickHeader() {
		int group = getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition()));
		collapseGroup(group);
		notifyHeaderClick(group, BaseTreeViewAdapter.STATE_CLOSED);
		setSelectedGroup(group);
	}

	private void configureHeader(int firstVisible) {
		headerVisible = false;
		if (header == null || adapter == null || adapter.getGroupCount() == 0) {
			return;
		}
		long packed = getExpandableListPosition(firstVisible);
		int group = getPackedPositionGroup(packed);
		int child = getPackedPositionChild(packed);
		if (group < 0) {
			return;
		}
		int state = adapter.getHeaderState(group, child);
		if (state == BaseTreeViewAdapter.PINNED_HEADER_GONE) {
			return;
		}
		int y = 0;
		View first = getChildAt(0);
		if (state == BaseTreeViewAdapter.PINNED_HEADER_PUSHED_UP && first != null
				&& first.getBottom() < headerHeight) {
			y = first.getBottom() - headerHeight;
		}
		adapter.updateHeader(header, group, child, 1);
		if (header.getTop() != y) {
			header.layout(0, y, headerWidth, headerHeight + y);
		}
		headerVisible = true;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		configureHeader(firstVisibleItem);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
