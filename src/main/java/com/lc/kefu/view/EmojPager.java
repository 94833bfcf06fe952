/*
 * Carousel of emoji, each item shown as a square image of its drawable resource.
 */
package com.lc.kefu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.lc.kefu.modle.EmojModle;
import com.lc.kefu.pager.Carousel;

/**
 * 表情面板
 */
public class EmojPager extends Carousel<EmojModle> {

    public EmojPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View getItemView(EmojModle item) {
        ImageView imageView = new ImageView(getContext());
        // 36dp in pixels: at density 2.0 this is 72 px. The int cast truncates any fraction.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        imageView.setImageResource(item.value);
        return imageView;
    }
}
