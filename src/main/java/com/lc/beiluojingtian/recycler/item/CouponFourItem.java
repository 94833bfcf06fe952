package com.lc.beiluojingtian.recycler.item;

/**
 * 券：已抢光
 */
public class CouponFourItem extends CouponItem.Row {
}
