// Stand-in for the author's com.yaming.widget library (not served by any registry): hands on to the served com.astuetz.PagerSlidingTabStrip.
package com.yaming.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tabs over a ViewPager ({@code setViewPager}, {@code setShouldExpand}): the tab titles are the adapter's page titles.
 */
public class PagerSlidingTabStrip extends com.astuetz.PagerSlidingTabStrip {

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
