/*
 * A LinearLayout subclass that adds only the constructor used when inflating from layout XML.
 */
package com.lc.beiluojingtian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 五个标签的横条
 */
public class OrderFiveTabBar extends LinearLayout {

    public OrderFiveTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
