// Stand-in for the Baidu map SDK's BMapManager: the engine set up with a key; there is no key server, so every key is refused (300).
package com.baidu.mapapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BMapManager {
	/** Permission state for a key the (absent) key server did not accept. */
	private static final int KEY_REFUSED = 300;

	public BMapManager(Context context) {
	}

	public boolean init(String key, final MKGeneralListener listener) {
		if (key == null || key.length() == 0) {
			return false;
		}
		if (listener != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					listener.onGetPermissionState(KEY_REFUSED);
				}
			});
		}
		return true;
	}
}
