/*
 * Owns the one chat socket and routes what arrives. connect, send, bind, unbind, opened and error
 * lock this instance, because the client's callbacks run on its own thread. At most one page is
 * bound at a time. Incoming frames go first to that page, then by TYPE to the shared listener
 * holders. Unread counts are kept as strings in shared preferences.
 */
package com.lc.kefu.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.messagelisten.AffairBackListen;
import com.lc.kefu.messagelisten.BackListen;
import com.lc.kefu.messagelisten.MessageBackListen;
import com.lc.kefu.messagelisten.WarningBackListen;
import com.lc.kefu.respon.ErrorResponse;
import com.lc.kefu.respon.Response;
import com.lc.kefu.uibase.AbsWebSocketActivity;
import com.lc.kefu.utils.ActivityListUtils;
import com.lc.kefu.utils.NotificationUtils;
import com.lc.kefu.utils.SharedPreferencesUtil;
import com.lc.kefu.view.MessageAddListen;
import com.lc.kefu.view.MessageNumListen;
import com.lc.kefu.view.MessageRefreshListen;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * 客服长连接：整个应用共用一条，登录后（BaseActivity.connectWeb）和打开客服页时连上。
 * 连上前要发的内容排队，连上后先登录再依次发出；收到的帧在主线程分发给观察者。
 */
public class WebSocketManager {

    private static final WebSocketManager INSTANCE = new WebSocketManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Frames handed to send while not connected, in call order.
     */
    private final List<String> queue = new ArrayList<>();
    private WebSocketClient client;
    private AbsWebSocketActivity page;

    public static WebSocketManager getIntance() {
        return INSTANCE;
    }

    /**
     * 连上服务器；已连上时重新登录当前用户
     */
    public synchronized void connect() {
        // Already open: no new socket is made; login is sent again so the current user id takes
        // effect.
        if (client != null && client.isOpen()) {
            client.send(MessageManager.getIntance().sendLoginMessage());
        } else if (client == null || client.isClosed()) {
            try {
                client = new Client(new URI(WebSocketSetting.getIntance().getUrl()));
                client.connect();
            } catch (Exception e) {
                // Dropped so the next connect builds a fresh client, e.g. after new URI throws on
                // a malformed URL.
                client = null;
                error(e);
            }
        }
    }

    /**
     * 页面绑定到连接，连上后回调它的 onServiceBindSuccess
     */
    public synchronized void bind(AbsWebSocketActivity page) {
        this.page = page;
        if (client != null && client.isOpen()) {
            // Already open, so the page is told at once on the main thread; otherwise opened()
            // does it later.
            main.post(page::onServiceBindSuccess);
        } else {
            connect();
        }
    }

    public synchronized void unbind(AbsWebSocketActivity page) {
        // Clears only if this is still the bound page, so an old page finishing after a new one
        // bound leaves the new one in place.
        if (this.page == page) {
            this.page = null;
        }
    }

    public synchronized void send(String text) {
        if (client != null && client.isOpen()) {
            client.send(text);
        } else {
            // If a client is already connecting, connect does nothing here, and the open callback
            // later writes this frame.
            queue.add(text);
            connect();
        }
    }

    private synchronized void opened() {
        // Login is written before the queue, so every queued frame follows it on the wire.
        client.send(MessageManager.getIntance().sendLoginMessage());
        for (String text : queue) {
            client.send(text);
        }
        queue.clear();
        if (page != null) {
            main.post(page::onServiceBindSuccess);
        }
    }

    private synchronized void error(Exception e) {
        Log.e("WebSocketManager", WebSocketSetting.getIntance().getUrl(), e);
        // Copied so the lambda, which runs later on the main thread, uses the page bound now even
        // if unbind clears the field first.
        final AbsWebSocketActivity p = page;
        if (p != null) {
            main.post(() -> p.onSendMessageError(new ErrorResponse(e)));
        }
    }

    /**
     * MESSAGE：聊天页开着且是发来的店铺时加到页面上，否则计入未读（总数 messageNum 和该店铺的数）并通知；
     * AFFAIR：服务器收到了 MESSAGE_ID 这条，不再显示重发；WARNING：服务器没有接受，刷新列表
     */
    private void dispatch(String text) {
        // The bound page sees every frame first, whatever its TYPE and even if the frame is not
        // valid JSON.
        if (page != null) {
            page.onMessageResponse(new Response(text));
        }
        try {
            JSONObject json = new JSONObject(text);
            JSONObject data = json.optJSONObject("DATA");
            // A missing or unknown TYPE matches no case, so it is ignored after the page has seen
            // it.
            switch (json.optString("TYPE")) {
                case "MESSAGE":
                    String from = data.optString("FROM_ID");
                    MessageAddListen addListen = MessageBackListen.getIntance().getAddListen();
                    // A message is added live only if an add listener is still held, an entry
                    // named "CustomerServiceActivity" is in the activity list and FROM_ID equals
                    // the target. For example, a message from another store during a chat is
                    // counted and notified instead.
                    if (addListen != null && ActivityListUtils.getActivityList().contains("CustomerServiceActivity")
                            && from.equals(WebSocketSetting.getIntance().getTarget_id())) {
                        addListen.addMessage(text);
                    } else {
                        Context context = WebSocketSetting.getIntance().getContext();
                        addOne(context, "messageNum");
                        addOne(context, from);
                        MessageNumListen numListen = MessageBackListen.getIntance().getNumListen();
                        if (numListen != null) {
                            numListen.addMessage(text);
                        }
                        NotificationUtils.show(context, text);
                    }
                    break;
                case "AFFAIR":
                    MessageManager.getIntance().messageMap.remove(data.optString("MESSAGE_ID"));
                    refresh(AffairBackListen.getIntance());
                    break;
                case "WARNING":
                    refresh(WarningBackListen.getIntance());
                    break;
            }
        } catch (JSONException e) {
            // A malformed frame is logged and dropped.
            Log.e("WebSocketManager", text, e);
        }
    }

    private static void addOne(Context context, String key) {
        // A missing key reads as "0", so the first unread message stores "1" and the next stores
        // "2".
        int num = Integer.parseInt(String.valueOf(SharedPreferencesUtil.getData(context, key, "0")));
        SharedPreferencesUtil.saveData(context, key, String.valueOf(num + 1));
    }

    /**
     * Nothing happens if no refresh listener was registered or it has been collected.
     */
    private static void refresh(BackListen listen) {
        MessageRefreshListen refreshListen = listen.getRefreshListen();
        if (refreshListen != null) {
            refreshListen.refreshData();
        }
    }

    private class Client extends WebSocketClient {

        Client(URI uri) {
            super(uri);
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            opened();
        }

        @Override
        public void onMessage(String text) {
            // Posted so dispatch and every listener it calls run on the main thread, not the
            // socket thread.
            main.post(() -> dispatch(text));
        }

        /**
         * Nothing is done on close; the next connect, send or bind finds the client closed and
         * builds a new one.
         */
        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception e) {
            error(e);
        }
    }
}
