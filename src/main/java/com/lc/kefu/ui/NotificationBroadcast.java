/*
 * On the broadcast, starts the app's launch activity. FLAG_ACTIVITY_NEW_TASK is needed because a
 * receiver's Context is not an activity, and nothing starts if no launch intent exists.
 */
package com.lc.kefu.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 点了新消息的通知：打开应用
 */
public class NotificationBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
