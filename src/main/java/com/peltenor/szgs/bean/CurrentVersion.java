/*
 * Reads the installed package's version code and name from PackageManager; getVerCode passes
 * NameNotFoundException to the caller, while getVerName returns an empty string instead.
 */
package com.peltenor.szgs.bean;

import android.content.Context;
import android.content.pm.PackageManager;

/**当前安装的版本
 */
public class CurrentVersion {

	public static int getVerCode(Context context)
			throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getPackageInfo(
				context.getPackageName(), 0).versionCode;
	}

	public static String getVerName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

}
