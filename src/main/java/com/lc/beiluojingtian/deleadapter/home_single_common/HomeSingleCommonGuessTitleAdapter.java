/*
 * The guess-you-like title: the home_guess_title string resource, passed to HomeItemAdapter with
 * the flag always true.
 */
package com.lc.beiluojingtian.deleadapter.home_single_common;

import android.app.Activity;

import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.deleadapter.HomeItemAdapter;

/**
 * 猜你喜欢标题
 */
public class HomeSingleCommonGuessTitleAdapter extends HomeItemAdapter {

    public HomeSingleCommonGuessTitleAdapter(Activity activity) {
        super(activity, R.string.home_guess_title, true);
    }
}
