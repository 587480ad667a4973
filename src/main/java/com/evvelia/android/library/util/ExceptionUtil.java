/*
 * Logs an exception and its stack trace at error level under the ExceptionUtil tag.
 */
package com.evvelia.android.library.util;

import android.util.Log;

/**
 * 异常处理：记录日志
 */
public class ExceptionUtil {

    public static void handle(Exception e) {
        Log.e("ExceptionUtil", String.valueOf(e), e);
    }
}
