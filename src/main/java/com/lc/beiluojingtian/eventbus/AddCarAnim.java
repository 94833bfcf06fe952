package com.lc.beiluojingtian.eventbus;

/**
 * 加入购物车动画
 */
public class AddCarAnim {
}
