/*
 * Holds one static list of strings, copy-on-write so threads can read while others change it;
 * callers get the live list.
 */
package com.lc.kefu.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 当前打开的客服页面，收到消息时据此决定显示在页面上还是计入未读并通知
 */
public class ActivityListUtils {

    private static final List<String> activityList = new CopyOnWriteArrayList<>();

    public static List<String> getActivityList() {
        return activityList;
    }
}
