package com.lc.beiluojingtian.recycler.item;

/**
 * 券：可领取（state 0）或已领取（state 1）
 */
public class CouponOneItem extends CouponItem.Row {
}
