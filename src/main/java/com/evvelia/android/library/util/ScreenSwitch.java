/*
 * Static helpers that start an activity of a given class through an explicit Intent and finish an
 * activity.
 */
package com.evvelia.android.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 界面跳转
 */
public class ScreenSwitch {

    /** 打开界面，bundle 作为 extras 传入（null 不传） */
    public static void switchActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /** 关闭界面 */
    public static void finish(Activity activity) {
        activity.finish();
    }
}
