package com.lc.beiluojingtian.recycler.item;

/**
 * 券：已兑完
 */
public class CouponSixItem extends CouponItem.Row {
}
