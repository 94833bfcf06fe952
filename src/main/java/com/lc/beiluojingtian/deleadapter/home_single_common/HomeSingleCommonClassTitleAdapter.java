/*
 * A single-shop category title: the classfy string resource, passed to HomeItemAdapter with the
 * flag always true.
 */
package com.lc.beiluojingtian.deleadapter.home_single_common;

import android.app.Activity;

import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.deleadapter.HomeItemAdapter;

/**
 * 分类标题
 */
public class HomeSingleCommonClassTitleAdapter extends HomeItemAdapter {

    public HomeSingleCommonClassTitleAdapter(Activity activity) {
        super(activity, R.string.classfy, true);
    }
}
