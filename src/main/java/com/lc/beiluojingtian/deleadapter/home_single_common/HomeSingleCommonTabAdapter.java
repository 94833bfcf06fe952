/*
 * A single-shop seeding-buttons section built from salesItem.list, with the integer argument 4. It
 * adds nothing else.
 */
package com.lc.beiluojingtian.deleadapter.home_single_common;

import android.app.Activity;

import com.lc.beiluojingtian.deleadapter.HomeItemAdapter;
import com.lc.beiluojingtian.entity.HomeInfo;

/**
 * 种草的按钮
 */
public class HomeSingleCommonTabAdapter extends HomeItemAdapter {

    public HomeSingleCommonTabAdapter(Activity activity, HomeInfo.SalesItem salesItem) {
        super(activity, salesItem.list, 4);
    }
}
