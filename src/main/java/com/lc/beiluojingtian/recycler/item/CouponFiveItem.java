package com.lc.beiluojingtian.recycler.item;

/**
 * 券：可兑换
 */
public class CouponFiveItem extends CouponItem.Row {
}
