/*
 * An advert-strip section that passes its item list to HomeItemAdapter with the integer argument
 * 1. It adds no behaviour of its own.
 */
package com.lc.beiluojingtian.deleadapter.home_multiple_new;

import android.app.Activity;

import com.lc.beiluojingtian.deleadapter.HomeItemAdapter;
import com.lc.beiluojingtian.recycler.item.HomeItem;

import java.util.List;

/**
 * 广告横条
 */
public class HomeHorizontalAdapter extends HomeItemAdapter {

    public HomeHorizontalAdapter(Activity activity, List<HomeItem> list) {
        super(activity, list, 1);
    }
}
