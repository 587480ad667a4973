/*
 * Sets up one shared Baidu map engine and reports its status as toasts. initEngineManager creates
 * the BMapManager only if none exists yet, but it calls init with the key and a new listener on
 * every call. The listener shows a toast for codes 2, 3 and 300, and 300 also clears the static
 * m_bKeyRight flag, which starts as true.
 */
package com.peltenor.szgs.util;

import android.content.Context;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;

/**
 * 初始化BaiDuMap
 */
public class MapManger {
	public static BMapManager mBMapManager = null;
	// 授权Key
	public static final String strKey = "YOUR_BAIDU_MAP_KEY";

	public static boolean m_bKeyRight = true; // 授权Key正确，验证通过

	/**
	 * 初始化引擎
	 */
	public static void initEngineManager(Context context) {
		// The manager is created only once and then reused by later calls.
		if (mBMapManager == null) {
			mBMapManager = new BMapManager(context);
		}

		// If init returns false, a toast is shown and the manager stays assigned.
		if (!mBMapManager.init(strKey, new MyGeneralListener(context))) {
			Toast.makeText(context, "BMapManager  初始化错误!", Toast.LENGTH_LONG)
					.show();
		}
	}
	/**
	 * 常用事件监听
	 */
	public static class MyGeneralListener implements MKGeneralListener {

		public Context context;

		public MyGeneralListener(Context context) {
			this.context = context;
		}

		@Override
		public void onGetNetworkState(int iError) {
			// 2: 网络连接错误, 3: 检索条件错误
			if (iError == 2) {
				Toast.makeText(context, "您的网络出错啦！", Toast.LENGTH_LONG).show();
			} else if (iError == 3) {
				Toast.makeText(context, "输入正确的检索条件！", Toast.LENGTH_LONG)
						.show();
			}
		}

		@Override
		public void onGetPermissionState(int iError) {
			if (iError == 300) {
				// 授权Key错误：
				Toast.makeText(context,
						"请在 DemoApplication.java文件输入正确的授权Key！", Toast.LENGTH_LONG)
						.show();
				// Nothing here sets the flag back to true.
				m_bKeyRight = false;
			}
		}
	}
}
