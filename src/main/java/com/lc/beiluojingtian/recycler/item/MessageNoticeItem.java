/*
 * Notice message whose fields are all strings, jump_state included, so callers compare it as text
 * rather than as a number.
 */
package com.lc.beiluojingtian.recycler.item;

/**
 * 通知消息；jump_state 决定图标和点击去向，attach_id 是去向的 id
 */
public class MessageNoticeItem {

    public String title;
    public String date_time;
    public String describe;
    public String jump_state;
    public String file;
    public String attach_id;
    public String express_value;
    public String express_number;
}
