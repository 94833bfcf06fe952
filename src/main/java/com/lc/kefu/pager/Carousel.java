/*
 * A GridView whose cells come from the subclass's getItemView, one per item. setItemList stores
 * the list and installs a new adapter that reads size and items from the field. The click handler
 * also looks up the field by position at click time, so a click reports the item from the list set
 * most recently. Exceptions thrown by the click callback are caught inside the grid.
 */
package com.lc.kefu.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 面板里的格子：每项一格，点一格交给 OnCarouselItemListener
 */
public abstract class Carousel<T> extends GridView {

    public interface OnCarouselItemListener<T> {
        /**
         * May throw; Carousel catches and logs whatever it throws.
         */
        void onCarouselItemClick(T item) throws Exception;
    }

    private List<T> itemList = new ArrayList<>();

    public Carousel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 一格的视图
     */
    protected abstract View getItemView(T item);

    public void setItemList(List<T> list) {
        // Kept by reference, not copied; the adapter and the click handler both read this field.
        itemList = list;
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return itemList.size();
            }

            @Override
            public T getItem(int position) {
                return itemList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is ignored, so getItemView builds a new view for every cell shown.
                return getItemView(itemList.get(position));
            }
        });
    }

    public void setOnCarouselItemListener(final OnCarouselItemListener<T> listener) {
        // The position from the grid indexes itemList, which matches the adapter's order.
        setOnItemClickListener((parent, view, position, id) -> {
            try {
                listener.onCarouselItemClick(itemList.get(position));
            } catch (Exception e) {
                // Logged and swallowed, so the exception does not leave the click handler.
                Log.e("Carousel", "onCarouselItemClick", e);
            }
        });
    }
}
