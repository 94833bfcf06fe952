/*
 * Small text helpers for badge counts and character replacement.
 */
package com.lc.beiluojingtian.utils;

import android.widget.TextView;

public class MoneyUtils {

    /**
     * 角标数字，超过 99 显示 99+
     */
    public static void setmessage(TextView textView, int number) {
        // For example, 99 shows "99" and 100 shows "99+".
        textView.setText(number > 99 ? "99+" : String.valueOf(number));
    }

    public static String ChangeLineToPoint(String text, String from, String to) {
        // Replaces every literal occurrence; null input gives an empty string.
        return text == null ? "" : text.replace(from, to);
    }
}
