// Chat server replacement: a websocket server on this machine standing in for the app's chat server at Conn.COSTOMER.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * 帧为 {"TYPE":..,"DATA":{..}}。LOGIN {USER_ID, USER_TYPE（缺省 USER，店铺为 STORE）} 登记这条连接属于谁；
 * 没有 USER_ID 时不再算登录；CHAT_BEFORE {TARGET_ID} 记下要聊的对象；MESSAGE {MESSAGE_ID, MESSAGE_TYPE, MESSAGE_DATA, [VOICE_TIME], TARGET_ID}
 * 存进聊天记录（backend.data 的 "chat_log"，同一发送者的同一 MESSAGE_ID 只存一次），回执 AFFAIR {MESSAGE_ID}，
 * 再加上 FROM_TYPE、FROM_ID 转给对方登录着的连接。未登录时发的消息回 WARNING。
 */
public final class ChatServer extends WebSocketServer {

    /** 连接 -> {类型, id, 聊天对象} */
    private final Map<WebSocket, String[]> logins = new ConcurrentHashMap<>();
    private final Backend backend;
    private final CountDownLatch started = new CountDownLatch(1);

    private ChatServer(Backend backend) {
        super(new InetSocketAddress("localhost", 0));
        this.backend = backend;
    }

    /** 在任一空闲端口启动，记录存进 backend 的数据 */
    public static ChatServer start(Backend backend) {
        ChatServer server = new ChatServer(backend);
        server.setReuseAddr(true);
        server.start();
        try {
            server.started.await();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    public String url() {
        return "ws://localhost:" + getPort() + "/ws";
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        logins.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
        JsonObject data = frame.getAsJsonObject("DATA");
        String[] login = logins.get(conn);
        switch (frame.get("TYPE").getAsString()) {
            case "LOGIN":
                String id = string(data, "USER_ID");
                if (id.isEmpty()) {
                    logins.remove(conn);
                    conn.send(frame("WARNING", "MESSAGE", "未登录"));
                } else {
                    String type = data.has("USER_TYPE") ? data.get("USER_TYPE").getAsString() : "USER";
                    logins.put(conn, new String[]{type, id, login != null ? login[2] : ""});
                }
                break;
            case "CHAT_BEFORE":
                if (login != null) {
                    login[2] = string(data, "TARGET_ID");
                }
                break;
            case "MESSAGE":
                if (login == null) {
                    conn.send(frame("WARNING", "MESSAGE_ID", string(data, "MESSAGE_ID")));
                } else {
                    message(conn, login, data);
                }
                break;
        }
    }

    private void message(WebSocket conn, String[] from, JsonObject data) {
        String target = string(data, "TARGET_ID").isEmpty() ? from[2] : string(data, "TARGET_ID");
        boolean user = from[0].equals("USER");
        String id = string(data, "MESSAGE_ID");
        JsonObject message = new JsonObject();
        for (String key : new String[]{"MESSAGE_ID", "MESSAGE_TYPE", "MESSAGE_DATA", "VOICE_TIME"}) {
            if (data.has(key)) {
                message.add(key, data.get(key));
            }
        }
        boolean fresh;
        synchronized (backend.data) {
            JsonArray log = backend.data.getAsJsonArray("chat_log");
            fresh = true;
            for (JsonElement e : log) {
                JsonObject entry = e.getAsJsonObject();
                fresh &= !(entry.get("type").getAsString().equals(from[0]) && id.equals(string(entry.getAsJsonObject("message"), "MESSAGE_ID"))
                        && entry.get(user ? "user_id" : "store_id").getAsString().equals(from[1]));
            }
            if (fresh) {
                JsonObject entry = new JsonObject();
                entry.addProperty("type", from[0]);
                entry.addProperty("user_id", user ? from[1] : target);
                entry.addProperty("store_id", user ? target : from[1]);
                entry.add("message", message);
                log.add(entry);
            }
        }
        conn.send(frame("AFFAIR", "MESSAGE_ID", id));
        if (fresh) {
            JsonObject received = message.deepCopy();
            received.addProperty("FROM_TYPE", from[0]);
            received.addProperty("FROM_ID", from[1]);
            JsonObject relay = new JsonObject();
            relay.addProperty("TYPE", "MESSAGE");
            relay.add("DATA", received);
            for (Map.Entry<WebSocket, String[]> to : logins.entrySet()) {
                if (to.getValue()[0].equals(user ? "STORE" : "USER") && to.getValue()[1].equals(target)) {
                    to.getKey().send(relay.toString());
                }
            }
        }
    }

    private static String string(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String frame(String type, String key, String value) {
        JsonObject data = new JsonObject();
        data.addProperty(key, value);
        JsonObject frame = new JsonObject();
        frame.addProperty("TYPE", type);
        frame.add("DATA", data);
        return frame.toString();
    }
}
