/*
 * Builds a CityProvinceView over the given items with the fixed argument 2, the level that
 * ExpressAddressItem's type uses for cities.
 */
package com.lc.beiluojingtian.deleadapter;

import android.content.Context;

import com.lc.beiluojingtian.recycler.item.ExpressAddressItem;
import com.lc.beiluojingtian.recycler.view.CityProvinceView;

import java.util.List;

/**
 * 市列表
 */
public class CityView extends CityProvinceView {

    public CityView(Context context, List<ExpressAddressItem> list) {
        super(context, list, 2);
    }
}
