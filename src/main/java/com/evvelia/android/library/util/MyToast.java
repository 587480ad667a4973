/*
 * Constructing an instance immediately shows a short toast at the bottom of the screen; the stored
 * fields are not read again here.
 */
package com.evvelia.android.library.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class MyToast {
	public Context context;
	public String str;

	public MyToast(Context context, String str) {
		super();
		this.context = context;
		this.str = str;
		Toast toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.BOTTOM, 0, 0);
		toast.show();
	}
}
