/*
 * The district list: a CityProvinceView over the given items, with the integer argument 3. It adds
 * nothing else.
 */
package com.lc.beiluojingtian.deleadapter;

import android.content.Context;

import com.lc.beiluojingtian.recycler.item.ExpressAddressItem;
import com.lc.beiluojingtian.recycler.view.CityProvinceView;

import java.util.List;

/**
 * 区列表
 */
public class ProvinceView extends CityProvinceView {

    public ProvinceView(Context context, List<ExpressAddressItem> list) {
        super(context, list, 3);
    }
}
