/*
 * isNull is true for null or empty text; text of only spaces counts as present.
 */
package com.lc.beiluojingtian.utils;

public class TextUtil {

    public static boolean isNull(String text) {
        return text == null || text.length() == 0;
    }
}
