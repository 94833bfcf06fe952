/*
 * A LinearLayout subclass with only the inflation constructor; it adds no measuring or layout of
 * its own.
 */
package com.lc.beiluojingtian.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 标签流式布局
 */
public class MyTagFlowLayout extends LinearLayout {

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
