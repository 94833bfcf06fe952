/*
 * Title section for the recommended mall. It uses the home_recommend_title string.
 */
package com.lc.beiluojingtian.deleadapter.home_multiple_new;

import android.app.Activity;

import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.deleadapter.HomeItemAdapter;
import com.lc.beiluojingtian.recycler.item.HomeItem;

import java.util.List;

/**
 * 好物商城的标题，有商品时显示
 */
public class HomeRecommendTitleAdapter extends HomeItemAdapter {

    public HomeRecommendTitleAdapter(Activity activity, List<HomeItem> list) {
        // The flag is true only when the list has items. The list must be non-null, or isEmpty
        // throws.
        super(activity, R.string.home_recommend_title, !list.isEmpty());
    }
}
