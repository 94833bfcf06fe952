/*
 * Stores values in the private "kefu" preferences file. Integers are kept as ints and every other
 * value is kept as its string form.
 */
package com.lc.kefu.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 客服的本地数据，值按默认值的类型存取
 */
public class SharedPreferencesUtil {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("kefu", Context.MODE_PRIVATE);
    }

    /**
     * Only an Integer default reads an int; any other default reads a string. The default's type
     * must match how the key was saved, or SharedPreferences throws ClassCastException.
     */
    public static Object getData(Context context, String key, Object defValue) {
        SharedPreferences sp = sp(context);
        if (defValue instanceof Integer) {
            return sp.getInt(String.valueOf(key), (Integer) defValue);
        }
        return sp.getString(String.valueOf(key), String.valueOf(defValue));
    }

    public static void saveData(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Integer) {
            editor.putInt(String.valueOf(key), (Integer) value);
        } else {
            editor.putString(String.valueOf(key), String.valueOf(value));
        }
        // apply writes to disk in the background, but the in-memory values change at once, so a
        // following getData already sees them.
        editor.apply();
    }
}
