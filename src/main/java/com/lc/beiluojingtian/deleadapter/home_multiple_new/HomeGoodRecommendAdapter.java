/*
 * A best-seller section that passes its item list to HomeItemAdapter with the integer argument 2.
 * It adds no behaviour of its own.
 */
package com.lc.beiluojingtian.deleadapter.home_multiple_new;

import android.app.Activity;

import com.lc.beiluojingtian.deleadapter.HomeItemAdapter;
import com.lc.beiluojingtian.recycler.item.HomeItem;

import java.util.List;

/**
 * 爆款推荐
 */
public class HomeGoodRecommendAdapter extends HomeItemAdapter {

    public HomeGoodRecommendAdapter(Activity activity, List<HomeItem> list) {
        super(activity, list, 2);
    }
}
