/*
 * Shows each ExpressAddressItem's name as a row; the public constructor fixes the level at 1,
 * while subclasses pass their own level through the protected constructor.
 */
package com.lc.beiluojingtian.recycler.view;

import android.content.Context;

import com.lc.beiluojingtian.deleadapter.TextRowView;
import com.lc.beiluojingtian.recycler.item.ExpressAddressItem;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 省份列表：点击一项，标上级别后用 EventBus 发出（CityView、ProvinceView 为市、区两级）
 */
public class CityProvinceView extends TextRowView<ExpressAddressItem> {

    private final int type;

    public CityProvinceView(Context context, List<ExpressAddressItem> list) {
        this(context, list, 1);
    }

    protected CityProvinceView(Context context, List<ExpressAddressItem> list, int type) {
        super(context, list);
        this.type = type;
    }

    @Override
    protected String text(ExpressAddressItem item) {
        return item.name;
    }

    @Override
    protected void onItemClick(ExpressAddressItem item) {
        // The clicked list item itself is changed and then posted, so subscribers receive that
        // same object with type set to this view's level, for example 1 here.
        item.type = type;
        EventBus.getDefault().post(item);
    }
}
