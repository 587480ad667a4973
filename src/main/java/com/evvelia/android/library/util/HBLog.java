/*
 * Gated by showLog, both methods write at info level under one fixed tag; the two-argument form
 * prefixes "tag->".
 */
package com.evvelia.android.library.util;

import android.util.Log;

public class HBLog {
	private static final String TAG = "Dream";
	private static boolean showLog = true;

	public static void d(String tag, String content) {
		if (showLog) {
			Log.i(TAG, tag + "->" + content);
		}
	}

	public static void d(String content) {
		if (showLog) {
			Log.i(TAG, content);
		}
	}

}
