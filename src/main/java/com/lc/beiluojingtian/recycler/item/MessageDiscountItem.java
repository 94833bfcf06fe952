/*
 * Adds two timestamp strings to the notice fields it inherits.
 */
package com.lc.beiluojingtian.recycler.item;

/**
 * 优惠活动消息；current_time、end_time 为秒级时间戳，当前晚于结束（按天）即已过期
 */
public class MessageDiscountItem extends MessageNoticeItem {

    public String current_time;
    public String end_time;
}
