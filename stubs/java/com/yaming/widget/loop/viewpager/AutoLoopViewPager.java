// Stand-in for the author's com.yaming.widget loop library (not served by any registry): a ViewPager that turns its pages by itself.
package com.yaming.widget.loop.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Turns to the next page (after the last, the first) every few seconds while it is resumed ({@link #onResume})
 * and {@link #setChange}(true). The {@link #setNoteText} view shows the current page's title, and of the
 * {@link #addDots} views the current page's one shows {@link #setFocused}, the others {@link #setNormal}.
 */
public class AutoLoopViewPager extends ViewPager {

	private static final long INTERVAL = 4000;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ArrayList<ImageView> dots = new ArrayList<ImageView>();
	private TextView note;
	private int focused;
	private int normal;
	private boolean change;
	private boolean resumed;

	private final Runnable turn = new Runnable() {
		@Override
		public void run() {
			PagerAdapter adapter = getAdapter();
			if (adapter != null && adapter.getCount() > 1) {
				setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
			}
			schedule();
		}
	};

	public AutoLoopViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnPageChangeListener(new SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				show(position);
				schedule();
			}
		});
	}

	public void setNoteText(TextView note) {
		this.note = note;
		show(getCurrentItem());
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		super.setAdapter(adapter);
		show(getCurrentItem());
	}

	public void addDots(ImageView dot) {
		dots.add(dot);
		show(getCurrentItem());
	}

	public void setFocused(int drawable) {
		this.focused = drawable;
		show(getCurrentItem());
	}

	public void setNormal(int drawable) {
		this.normal = drawable;
		show(getCurrentItem());
	}

	public void setChange(boolean change) {
		this.change = change;
		schedule();
	}

	public void onResume() {
		resumed = true;
		schedule();
	}

	public void onPause() {
		resumed = false;
		schedule();
	}

	private void schedule() {
		handler.removeCallbacks(turn);
		if (resumed && change) {
			handler.postDelayed(turn, INTERVAL);
		}
	}

	private void show(int position) {
		PagerAdapter adapter = getAdapter();
		if (note != null && adapter != null && position < adapter.getCount()) {
			note.setText(adapter.getPageTitle(position));
		}
		for (int i = 0; i < dots.size(); i++) {
			int res = i == position ? focused : normal;
			if (res != 0) {
				dots.get(i).setImageResource(res);
			}
		}
	}
}
