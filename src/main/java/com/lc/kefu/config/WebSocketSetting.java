/*
 * Holds, in one shared instance, the values the chat code reads when it builds requests and
 * frames. KefuAsyPost copies user_id into each request as it starts. MessageManager puts user_id
 * and target_id into frames. WebSocketManager reads the URL when it opens a socket, and it reads
 * the Context for unread counts and notifications.
 */
package com.lc.kefu.config;

import android.content.Context;

/**
 * 客服长连接的设置：服务器地址、当前用户和聊天对象
 */
public class WebSocketSetting {

    private static final WebSocketSetting INSTANCE = new WebSocketSetting();

    private String url = "";
    private Context context;
    private String user_id = "";
    private String headimg = "";
    private String target_id = "";
    private String shopType = "";

    public static WebSocketSetting getIntance() {
        return INSTANCE;
    }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public Context getContext() { return context; }
    public void setContext(Context context) { this.context = context; }
    public String getUser_id() { return user_id; }
    /**
     * Null becomes "", so getUser_id never returns null; headimg is treated the same way below.
     */
    public void setUser_id(String user_id) { this.user_id = user_id == null ? "" : user_id; }
    public String getHeadimg() { return headimg; }
    public void setHeadimg(String headimg) { this.headimg = headimg == null ? "" : headimg; }
    public String getTarget_id() { return target_id; }
    public void setTarget_id(String target_id) { this.target_id = target_id; }
    public String getShopType() { return shopType; }
    public void setShopType(String shopType) { this.shopType = shopType; }
}
