/*
 * Lists map search points through TextRowView by supplying each row's text and an empty click
 * handler.
 */
package com.lc.beiluojingtian.deleadapter;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.lc.beiluojingtian.conn.GetAddressPost;

import java.util.ArrayList;

/**
 * 地图选点的附近地点：名称和地址
 */
public class AddressPOAAdapter extends TextRowView<PoiItem> {

    /**
     * poaItemClick 的参数是 GetAddressPost.Info，地点 PoiItem 给不出，行点击不调用它（页面给的回调也为空）
     */
    public AddressPOAAdapter(Context context, ArrayList<PoiItem> list, POAItemClick poaItemClick) {
        super(context, list);
    }

    @Override
    protected String text(PoiItem item) {
        // Joins title and snippet with a newline, so a place name and its address show on two
        // lines.
        return item.getTitle() + "\n" + item.getSnippet();
    }

    /**
     * Left empty; this class adds no tap behavior.
     */
    @Override
    protected void onItemClick(PoiItem item) {
    }

    /**
     * Kept for the constructor signature; nothing in this class calls it.
     */
    public interface POAItemClick {
        void onItemClick(GetAddressPost.Info poiItem);
    }
}
