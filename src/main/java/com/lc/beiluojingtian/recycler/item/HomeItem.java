/*
 * Item with string fields only; the one-argument constructor sets just title, leaving id, file and
 * price null.
 */
package com.lc.beiluojingtian.recycler.item;

/**
 * 首页上的一项：图片 file，标题，有价格的带价格
 */
public class HomeItem {

    public String id;

    public String title;

    public String file;

    public String price;

    public HomeItem() {
    }

    public HomeItem(String title) {
        this.title = title;
    }
}
