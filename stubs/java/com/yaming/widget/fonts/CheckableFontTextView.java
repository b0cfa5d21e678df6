// Stand-in for the author's com.yaming.widget fonts library (not served by any registry): a checkable TextView.
package com.yaming.widget.fonts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The TextView that list_item_check inflates.
 */
public class CheckableFontTextView extends TextView {

	public CheckableFontTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
