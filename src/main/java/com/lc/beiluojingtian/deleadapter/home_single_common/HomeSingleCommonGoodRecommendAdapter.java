/*
 * A single-shop good-recommend section that passes its item list to HomeItemAdapter with the
 * integer argument 2. It adds nothing else.
 */
package com.lc.beiluojingtian.deleadapter.home_single_common;

import android.app.Activity;

import com.lc.beiluojingtian.deleadapter.HomeItemAdapter;
import com.lc.beiluojingtian.recycler.item.HomeItem;

import java.util.List;

/**
 * 好物推荐
 */
public class HomeSingleCommonGoodRecommendAdapter extends HomeItemAdapter {

    public HomeSingleCommonGoodRecommendAdapter(Activity activity, List<HomeItem> list) {
        super(activity, list, 2);
    }
}
