/*
 * Global click throttle held in static state, shared by all callers.
 */
package com.lc.beiluojingtian.utils;

public class Utils {

    private static final long MIN_CLICK_DELAY_TIME = 500;

    private static long lastClickTime;

    /**
     * 距上次有效点击不少于 MIN_CLICK_DELAY_TIME 毫秒时为 true
     */
    public static boolean notFastClick() {
        long time = System.currentTimeMillis();
        // Example: after a click accepted at time t, one at t+300 is refused and leaves
        // lastClickTime alone, so one at t+500 is accepted.
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = time;
        return true;
    }
}
