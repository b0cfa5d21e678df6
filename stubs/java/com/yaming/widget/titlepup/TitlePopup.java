// Stand-in for the author's com.yaming.widget titlepup library (not served by any registry): a popup list under/beside a view.
package com.yaming.widget.titlepup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A popup that lists {@link ActionItem}s. Its content is the {@code layout} given to the constructor, which holds
 * a ListView ({@link #setListresId}); each row is {@link #setItemLayoutId} with the text in
 * {@link #setItemContentId}. Picking a row closes the popup and tells the listener.
 */
public class TitlePopup extends PopupWindow {

	/** Where the popup opens beside its anchor ({@link #setDirection}). */
	public static final int LEFT = 1;
	public static final int TOP = 2;
	public static final int RIGHT = 3;
	public static final int BOTTOM = 4;

	public interface OnItemOnClickListener {
		void onItemClick(ActionItem item, int position);
	}

	private final Context context;
	private final ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
	private ListView listView;
	private int itemLayoutId;
	private int itemContentId;
	private int direction = BOTTOM;
	private OnItemOnClickListener listener;

	public TitlePopup(Context context, int layout) {
		super(LayoutInflater.from(context).inflate(layout, null), ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		this.context = context;
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	public void setListresId(int id) {
		listView = (ListView) getContentView().findViewById(id);
		listView.setAdapter(new ActionAdapter());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				dismiss();
				if (listener != null) {
					listener.onItemClick(actions.get(position), position);
				}
			}
		});
	}

	public void setItemLayoutId(int layoutId) {
		this.itemLayoutId = layoutId;
	}

	public void setItemContentId(int contentId) {
		this.itemContentId = contentId;
	}

	/**
	 * One of {@link #LEFT}, {@link #TOP}, {@link #RIGHT}, {@link #BOTTOM} (the default).
	 */
	public void setDirection(int direction) {
		this.direction = direction;
	}

	public void addActions(String[] titles) {
		for (String title : titles) {
			actions.add(new ActionItem(title));
		}
		if (listView != null) {
			((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
		}
	}

	public void setItemOnClickListener(OnItemOnClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Opens the popup in the window of {@code parent}, on the {@link #setDirection} side of {@code anchor}.
	 */
	public void show(View parent, View anchor) {
		View content = getContentView();
		content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		int x = location[0];
		int y = location[1];
		switch (direction) {
		case LEFT:
			x -= content.getMeasuredWidth();
			break;
		case TOP:
			y -= content.getMeasuredHeight();
			break;
		case RIGHT:
			x += anchor.getWidth();
			break;
		default:
			y += anchor.getHeight();
			break;
		}
		showAtLocation(parent, android.view.Gravity.NO_GRAVITY, x, y);
	}

	private class ActionAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return actions.size();
		}

		@Override
		public ActionItem getItem(int position) {
			return actions.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
			}
			TextView text = (TextView) convertView.findViewById(itemContentId);
			text.setText(getItem(position).mTitle);
			return convertView;
		}
	}
}
