/*
 * Reuses all of WebActivity's display logic and differs only in which activity class the launch
 * intent targets.
 */
package com.lc.beiluojingtian.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 协议网页：标题下显示 url
 */
public class Web2Activity extends WebActivity {

    public static void startActivitys(Context context, String title, String url) {
        context.startActivity(new Intent(context, Web2Activity.class).putExtra("goods_name", title).putExtra("file", url));
    }
}
