/*
 * Builds each frame the chat socket sends as a JSONObject. Login and chat-before frames carry a
 * single id from WebSocketSetting. Each chat message gets a fresh MESSAGE_ID, its type and
 * content, and the current target. IDs come from one synchronized counter kept ahead of the clock,
 * so messages built in the same millisecond still differ. WebSocketManager shares messageMap and
 * removes entries when receipts arrive.
 */
package com.lc.kefu.manager;

import com.lc.kefu.config.WebSocketSetting;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 客服消息：按 {"TYPE":..,"DATA":{..}} 组装要发出的帧，并记下还没有收到服务器回执的消息
 */
public class MessageManager {

    private static final MessageManager INSTANCE = new MessageManager();

    /**
     * 已发出、服务器尚未回执的消息，MESSAGE_ID -> 整条消息；回执到达时移除
     */
    public final Map<String, String> messageMap = new ConcurrentHashMap<>();

    private long lastId;

    public static MessageManager getIntance() {
        return INSTANCE;
    }

    /**
     * 登录：告诉服务器这条连接属于哪个用户
     */
    public String sendLoginMessage() {
        // Returned as a String, unlike the message builders, because WebSocketManager writes it
        // straight to the socket on open and on reconnect.
        return frame("LOGIN", data("USER_ID", WebSocketSetting.getIntance().getUser_id())).toString();
    }

    /**
     * 进入聊天：告诉服务器要和哪个店铺聊
     */
    public JSONObject sendChatBeforeMessage() {
        return frame("CHAT_BEFORE", data("TARGET_ID", WebSocketSetting.getIntance().getTarget_id()));
    }

    public JSONObject sendTextMessage(String text) {
        return message("TEXT", text);
    }

    public JSONObject sendImageMessage(String url) {
        return message("IMAGE", url);
    }

    public JSONObject sendVoiceMessage(String url, String second) {
        JSONObject message = message("VOICE", url);
        // Adds the duration beside MESSAGE_DATA inside DATA, e.g.
        // {"TYPE":"MESSAGE","DATA":{...,"VOICE_TIME":"3"}}.
        put(message.optJSONObject("DATA"), "VOICE_TIME", second);
        return message;
    }

    public JSONObject sendGoodsMessage(String goodsId) {
        return message("GOODS", goodsId);
    }

    public JSONObject sendOrderMessage(String order) {
        return message("ORDER", order);
    }

    /**
     * 当前商品卡片，只显示在本地，不发出
     */
    public JSONObject sendNowGoodsMessage(String goodsId) {
        return message("DEFAULT_GOODS", goodsId);
    }

    private JSONObject message(String type, String value) {
        JSONObject data = data("MESSAGE_ID", newId());
        put(data, "MESSAGE_TYPE", type);
        put(data, "MESSAGE_DATA", value);
        put(data, "TARGET_ID", WebSocketSetting.getIntance().getTarget_id());
        return frame("MESSAGE", data);
    }

    /**
     * 按时间递增、在本应用内不重复的消息 ID
     */
    private synchronized String newId() {
        // Takes the clock, or one past the last id if the clock has not moved ahead: two calls at
        // millisecond 1000 give "1000" then "1001". It is synchronized so that concurrent callers
        // never get the same id.
        lastId = Math.max(System.currentTimeMillis(), lastId + 1);
        return String.valueOf(lastId);
    }

    private static JSONObject frame(String type, JSONObject data) {
        JSONObject frame = new JSONObject();
        put(frame, "TYPE", type);
        put(frame, "DATA", data);
        return frame;
    }

    private static JSONObject data(String key, Object value) {
        return put(new JSONObject(), key, value);
    }

    private static JSONObject put(JSONObject json, String key, Object value) {
        try {
            return json.put(key, value);
        } catch (JSONException e) {
            // JSONObject.put throws JSONException on a null key or a non-finite number; it is
            // rethrown unchecked so the builders need no throws clause.
            throw new IllegalArgumentException(e);
        }
    }
}
