package com.lc.beiluojingtian.eventbus;

/**
 * 订单有变化（如已申请售后）
 */
public class OrderItem {
}
