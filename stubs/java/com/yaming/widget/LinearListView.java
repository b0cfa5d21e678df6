// Stand-in for the author's com.yaming.widget library (not served by any registry): hands on to the served com.linearlistview.LinearListView.
package com.yaming.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical list that does not scroll: one child per adapter row, laid out like a LinearLayout. Its item click
 * listener receives this class.
 */
public class LinearListView extends com.linearlistview.LinearListView {

	public interface OnItemClickListener {
		void onItemClick(LinearListView parent, View view, int position, long id);
	}

	public LinearListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setOnItemClickListener(final OnItemClickListener listener) {
		if (listener == null) {
			super.setOnItemClickListener((com.linearlistview.LinearListView.OnItemClickListener) null);
			return;
		}
		super.setOnItemClickListener(new com.linearlistview.LinearListView.OnItemClickListener() {
			@Override
			public void onItemClick(com.linearlistview.LinearListView parent, View view, int position, long id) {
				listener.onItemClick(LinearListView.this, view, position, id);
			}
		});
	}
}
