// Stand-in for the author's com.yaming.analytics library (not served by any registry): records screen sessions, sends nothing.
package com.yaming.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Notes the start and end of a screen's session in the log; nothing leaves the device.
 */
public class Analytics {

	private static final String TAG = "Analytics";

	public static void onStartSession(Context context) {
		Log.d(TAG, "start " + context.getClass().getName());
	}

	public static void onEndSession(Context context) {
		Log.d(TAG, "end " + context.getClass().getName());
	}
}
