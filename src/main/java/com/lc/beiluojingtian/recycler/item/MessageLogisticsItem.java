/*
 * Holds one logistics message's text, time, tracking number, image and attach_id as strings.
 */
package com.lc.beiluojingtian.recycler.item;

/**
 * 物流消息
 */
public class MessageLogisticsItem {

    public String title;
    public String describe;
    public String date_time;
    public String express_number;
    public String file;
    public String attach_id;
}
