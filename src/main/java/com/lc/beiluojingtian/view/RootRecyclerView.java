/*
 * A RecyclerView subclass with no behaviour of its own beyond the inflation constructor.
 */
package com.lc.beiluojingtian.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class RootRecyclerView extends RecyclerView {

    public RootRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
