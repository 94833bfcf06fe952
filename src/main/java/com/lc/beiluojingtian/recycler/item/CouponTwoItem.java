package com.lc.beiluojingtian.recycler.item;

/**
 * 券：未开抢
 */
public class CouponTwoItem extends CouponItem.Row {
}
