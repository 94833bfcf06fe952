/*
 * Single-shop limited-time rush section built from rushsItem.list with the integer argument 2.
 */
package com.lc.beiluojingtian.deleadapter.home_single_common;

import android.app.Activity;

import com.lc.beiluojingtian.deleadapter.HomeItemAdapter;
import com.lc.beiluojingtian.entity.HomeInfo;

/**
 * 限时抢购
 */
public class HomeSingleCommonLimitAdapter extends HomeItemAdapter {

    public HomeSingleCommonLimitAdapter(Activity activity, HomeInfo.RushsItem rushsItem) {
        super(activity, rushsItem.list, 2);
    }

    /**
     * 换成新的数据，返回本 adapter
     */
    public HomeSingleCommonLimitAdapter setRushsItem(HomeInfo.RushsItem rushsItem) {
        // Swaps in the new list but does not notify the view, so the caller must refresh it.
        // rushsItem must be non-null.
        items = rushsItem.list;
        return this;
    }
}
