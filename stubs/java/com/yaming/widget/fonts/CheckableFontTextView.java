// Stand-in for the author's com.yaming.widget fonts library (not served by any registry): a checkable TextView.
package com.yaming.widget.fonts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

/**
 * A TextView that keeps a checked state and shows it through {@code android:state_checked} in its drawables.
 */
public class CheckableFontTextView extends TextView implements Checkable {

	private static final int[] CHECKED_STATE = { android.R.attr.state_checked };
	private boolean checked;

	public CheckableFontTextView(Context context) {
		super(context);
	}

	public CheckableFontTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CheckableFontTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setChecked(boolean checked) {
		if (this.checked != checked) {
			this.checked = checked;
			refreshDrawableState();
		}
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		int[] state = super.onCreateDrawableState(extraSpace + 1);
		if (checked) {
			mergeDrawableStates(state, CHECKED_STATE);
		}
		return state;
	}
}
