/*
 * One order line with every field a string; being Serializable lets it travel in an Intent or
 * Bundle extra.
 */
package com.lc.beiluojingtian.recycler.item;

import java.io.Serializable;

/**
 * 订单里的一件商品：type 配送方式，status 订单状态，frightstatus 发货状态
 */
public class MyOrderGoodItem implements Serializable {

    public String file;
    public String goods_name;
    public String attr;
    public String price;
    public String status;
    public String type;
    public String frightstatus;
}
