/*
 * A one-item, single-column section showing the given HomeItem, whose file supplies the image.
 */
package com.lc.beiluojingtian.deleadapter;

import android.app.Activity;

import com.lc.beiluojingtian.recycler.item.HomeItem;

import java.util.Collections;

/**
 * 一张图
 */
public class HomeOneImageAdapter extends HomeItemAdapter {

    public HomeOneImageAdapter(Activity activity, HomeItem themeBean) {
        super(activity, Collections.singletonList(themeBean), 1);
    }
}
