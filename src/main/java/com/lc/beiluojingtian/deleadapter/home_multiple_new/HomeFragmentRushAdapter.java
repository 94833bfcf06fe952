/*
 * A rush section that joins four item lists into one list for HomeItemAdapter, with the integer
 * argument 2. It can swap in new lists later.
 */
package com.lc.beiluojingtian.deleadapter.home_multiple_new;

import android.app.Activity;

import com.lc.beiluojingtian.deleadapter.HomeItemAdapter;
import com.lc.beiluojingtian.recycler.item.HomeItem;

import java.util.List;

/**
 * 限量抢，首发，品牌，爆款
 */
public class HomeFragmentRushAdapter extends HomeItemAdapter {

    public HomeFragmentRushAdapter(Activity activity, List<HomeItem> limit, List<HomeItem> newList, List<HomeItem> bigList, List<HomeItem> wordList) {
        super(activity, join(limit, newList, bigList, wordList), 2);
    }

    /**
     * 换成新的数据，返回本 adapter
     */
    public HomeFragmentRushAdapter setRushItem(List<HomeItem> limit, List<HomeItem> newList, List<HomeItem> bigList, List<HomeItem> wordList) {
        // Rebuilds items from the four new lists. Nothing here notifies the view, so the caller
        // must refresh the adapter. The method returns this so the call can be chained.
        items = join(limit, newList, bigList, wordList);
        return this;
    }
}
