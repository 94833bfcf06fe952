/*
 * Asks chat/log for a page of messages with the store in store_id. KefuAsyPost sets user_id and
 * parses a code-0 reply into ChatLogListModle.
 */
package com.lc.kefu.conn;

import com.lc.kefu.connmodle.ChatLogListModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 和店铺的聊天记录，一页从旧到新；first_message_time 为 "0" 取最新一页，否则取这条消息之前的一页
 */
@HttpInlet("chat/log")
public class GetChatLogAsyPost extends KefuAsyPost<ChatLogListModle> {

    public String store_id;
    public String first_message_time = "0";
    public String last_id;

    public GetChatLogAsyPost(AsyCallBack<ChatLogListModle> asyCallBack) {
        super(asyCallBack, ChatLogListModle.class);
    }
}
