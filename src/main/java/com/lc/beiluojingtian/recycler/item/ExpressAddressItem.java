package com.lc.beiluojingtian.recycler.item;

/**
 * 省、市、区中的一项，type 为级别：1 省 2 市 3 区
 */
public class ExpressAddressItem {

    public String id;

    public String name;

    public int type;
}
