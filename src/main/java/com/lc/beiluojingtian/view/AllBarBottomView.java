/*
 * Plain LinearLayout whose only constructor takes attributes, so it is created from XML or with an
 * AttributeSet.
 */
package com.lc.beiluojingtian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 页面底部栏
 */
public class AllBarBottomView extends LinearLayout {

    public AllBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
