/*
 * Reads and writes single values in the private "share_data" preferences file, picking the typed
 * accessor from the runtime type of the value or of the default; the public constants are the keys
 * stored there.
 */
package com.evvelia.android.library.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存在同一个偏好文件里的参数，值的类型由默认值或存入的值决定。
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "share_data";

    /** 首次启动标志 */
    public static final String Boolean = "Boolean";
    /** 是否已登录 */
    public static final String login_limit = "login_limit";
    /** 纳税人识别号 */
    public static final String login_swryGh = "login_swryGh";
    /** 纳税人名称 */
    public static final String login_swryXm = "login_swryXm";

    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, such as a Double, is stored as its toString text; a null value
            // passed to putString removes the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            // The default's type must match what is stored under the key; otherwise the
            // SharedPreferences getter throws ClassCastException.
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default also lands here and reads the key as a string, returning null when the
        // key is missing.
        return sp.getString(key, (String) defaultObject);
    }
}
