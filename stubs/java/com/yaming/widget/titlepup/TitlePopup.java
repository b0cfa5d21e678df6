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

	public interface OnItemOnClickListener {
		void onItemClick(ActionItem item, int position);
	}

	private final Context context;
	private final ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
	private ListView listView;
	private int itemLayoutId;
	private int itemContentId;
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
	 * The popup opens below its anchor: 4, the only direction that the app asks for.
	 */
	public void setDirection(int direction) {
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
	 * Opens the popup in the window of {@code parent}, below {@code anchor}.
	 */
	public void show(View parent, View anchor) {
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		showAtLocation(parent, android.view.Gravity.NO_GRAVITY, location[0], location[1] + anchor.getHeight());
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
