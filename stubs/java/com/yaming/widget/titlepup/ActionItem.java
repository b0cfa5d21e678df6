// Stand-in for the author's com.yaming.widget titlepup library (not served by any registry): one entry of a TitlePopup.
package com.yaming.widget.titlepup;

/**
 * One entry of a {@link TitlePopup}: its text.
 */
public class ActionItem {

	public CharSequence mTitle;

	public ActionItem(CharSequence title) {
		this.mTitle = title;
	}
}
