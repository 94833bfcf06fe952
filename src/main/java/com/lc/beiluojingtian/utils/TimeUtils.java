/*
 * Formats timestamps given in seconds as day strings.
 */
package com.lc.beiluojingtian.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 秒级时间戳转成 yyyyMMdd（本机时区），便于按天比较先后
     */
    public static String getTime3(String seconds) {
        // Seconds times 1000 gives Date its milliseconds; non-numeric input throws
        // NumberFormatException.
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
