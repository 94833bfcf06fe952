/*
 * A single-shop headline section that passes its item list to HomeItemAdapter with the integer
 * argument 1. It adds nothing else.
 */
package com.lc.beiluojingtian.deleadapter.home_single_common;

import android.app.Activity;

import com.lc.beiluojingtian.deleadapter.HomeItemAdapter;
import com.lc.beiluojingtian.recycler.item.HomeItem;

import java.util.List;

/**
 * 种草头条
 */
public class HomeSingleCommonHeadlineAdapter extends HomeItemAdapter {

    public HomeSingleCommonHeadlineAdapter(Activity activity, List<HomeItem> list) {
        super(activity, list, 1);
    }
}
