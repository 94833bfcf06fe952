/*
 * Navigation section: joins top, bottom and hotList into one list for HomeItemAdapter.
 */
package com.lc.beiluojingtian.deleadapter.home_multiple_new;

import android.app.Activity;

import com.lc.beiluojingtian.deleadapter.HomeItemAdapter;
import com.lc.beiluojingtian.entity.HomeDataBean.DataBean.NavBean;
import com.lc.beiluojingtian.recycler.item.HomeItem;

import java.util.List;

/**
 * 导航按钮：top 一行、bottom 一行，其后是热门
 */
public class HomeFragmentTabAdapter extends HomeItemAdapter {

    public HomeFragmentTabAdapter(Activity activity, List<NavBean> nav, List<NavBean> top, List<NavBean> bottom, List<HomeItem> hotList) {
        // Math.max keeps the argument at least 1: an empty top gives 1, and five top buttons give
        // 5.
        super(activity, join(top, bottom, hotList), Math.max(top.size(), 1));
    }
}
