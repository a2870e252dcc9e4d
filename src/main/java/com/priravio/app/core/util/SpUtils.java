/*
 * Keeps typed settings in one private preferences file, opened through the application context.
 * put chooses the setter from the value's runtime class, and each getter returns a fixed default
 * for an absent key.
 */
package com.priravio.app.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写工具，所有数据保存在同一个文件中
 */
public class SpUtils {

    private static final String SP_NAME = "app_config";

    private static SharedPreferences getSp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存数据
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Other types, such as a Double 1.5, are saved as the text "1.5" and can be read back
            // only through getString; a null value makes putString remove the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static int getInt(Context context, String key) {
        return getSp(context).getInt(key, 0);
    }

    public static long getLong(Context context, String key) {
        return getSp(context).getLong(key, 0L);
    }

    public static String getString(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    public static boolean getBoolean(Context context, String key) {
        return getSp(context).getBoolean(key, false);
    }

    /**
     * Getters return 0, false or "" for absent keys, which is the same as a stored default, so
     * this is the way to tell the two apart.
     */
    public static boolean contains(Context context, String key) {
        return getSp(context).contains(key);
    }
}
