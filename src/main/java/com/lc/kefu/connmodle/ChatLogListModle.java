/*
 * The Gson target for a chat-log reply. Each entry pairs the sender type with the message's id,
 * type, content and voice length.
 */
package com.lc.kefu.connmodle;

import java.util.List;

/**
 * 聊天记录：type 为 "USER" 的是用户发的，其他是对方发的
 */
public class ChatLogListModle {

    public List<ChatLog> data;

    public static class ChatLog {
        public String type;
        public Message message;
    }

    public static class Message {
        public String MESSAGE_ID;
        public String MESSAGE_TYPE;
        public String MESSAGE_DATA;
        public String VOICE_TIME;
    }
}
