/*
 * Row holding one name; it implements Item, as Letter does, so both fit one List<Item>.
 */
package com.lc.beiluojingtian.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 物流公司
 */
public class Company implements Item {

    public String name;
}
