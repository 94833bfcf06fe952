/*
 * Carousel of extension entries, each shown as a centred text label of the item's name across the
 * full row width.
 */
package com.lc.kefu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.lc.kefu.modle.ExtendModle;
import com.lc.kefu.pager.Carousel;

/**
 * 扩展面板
 */
public class ExtancPager extends Carousel<ExtendModle> {

    public ExtancPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View getItemView(ExtendModle item) {
        TextView textView = new TextView(getContext());
        // Each row is 64dp tall: at density 3.0 that is 192 px.
        textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                (int) (64 * getResources().getDisplayMetrics().density)));
        textView.setGravity(Gravity.CENTER);
        textView.setText(item.name);
        return textView;
    }
}
