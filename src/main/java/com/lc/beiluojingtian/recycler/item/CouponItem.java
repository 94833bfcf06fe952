/*
 * Holds one coupon's data, mostly as strings; total_num, exchange_num and state are ints, and the
 * countdown is a long.
 */
package com.lc.beiluojingtian.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 领券中心的一张券；distance_start_time 距开抢的毫秒数，list 适用商品的图片
 */
public class CouponItem {

    public String coupon_id;
    public String type;
    public String file;
    public String title;
    public String actual_price;
    public String price;
    public String classify_id;
    public String member_state;
    public String integral;
    public int total_num;
    public int exchange_num;
    public int state;
    public long distance_start_time;
    public List<String> list = new ArrayList<>();

    /**
     * 券的一行，子类决定行的样式
     */
    public static class Row implements Item {
        /**
         * Starts null; several Row subclasses can point at one CouponItem, since a row keeps no
         * coupon fields of its own.
         */
        public CouponItem couponItem;
    }
}
