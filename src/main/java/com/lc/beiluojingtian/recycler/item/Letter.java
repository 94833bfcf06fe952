/*
 * Row holding one letter string; as an Item it can share a list with Company rows.
 */
package com.lc.beiluojingtian.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 物流公司列表的首字母
 */
public class Letter implements Item {

    public String letter;
}
