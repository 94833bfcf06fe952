// Backend replacement: a small HTTP server on this machine standing in for the app's server at Conn.SERVICE.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class Backend {

    public interface Handler {
        JsonObject handle(Req req) throws Exception;
    }

    static final String PREFIX = "/v2.0/";

    /** 内存中的数据，启动时读 classpath 的 /backend.json，每个区域一个顶层键（"users"、"coupons"…） */
    public final JsonObject data;
    private final HttpServer server;
    private final Map<String, Handler> paths = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private Backend(int port) throws IOException {
        data = seed();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::serve);
        // Every area registers here, one line each: XxxPaths.register(this); (its paths in XxxPaths.java)
        CouponPaths.register(this);
        HomePaths.register(this);
        ChatPaths.register(this);
        AfterSalePaths.register(this);
        SharePaths.register(this);
        StorePaths.register(this);
        LoginPaths.register(this);
    }

    private static JsonObject seed() {
        return JsonParser.parseReader(new InputStreamReader(
                Backend.class.getResourceAsStream("/backend.json"), UTF_8)).getAsJsonObject();
    }

    /** 数据回到 /backend.json 的初始状态 */
    public void reset() {
        synchronized (data) {
            for (String key : new java.util.ArrayList<>(data.keySet())) data.remove(key);
            seed().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
            files.clear();
        }
    }

    /** port 0 = 任一空闲端口 */
    public static Backend start(int port) {
        try {
            Backend b = new Backend(port);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        // HttpServer 的线程不是守护线程：进程一直服务到被结束
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    public void stop() {
        server.stop(0);
    }

    private String host() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    /** 应用的基础地址，相当于 Conn.SERVICE */
    public String url() {
        return host() + PREFIX;
    }

    public void path(String path, Handler h) {
        paths.put(path, h);
    }

    /** 保存文件，返回 GET /files/<name> 的绝对地址 */
    public String storeFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return fileUrl(name);
    }

    /** 没有图片（空名）时为空 */
    public String fileUrl(String name) {
        return name.isEmpty() ? "" : host() + "/files/" + URLEncoder.encode(name, UTF_8).replace("+", "%20");
    }

    /** data 的副本，其中各层名为 keys 的图片名换成本服务的地址 */
    @SuppressWarnings("unchecked")
    public <E extends JsonElement> E withFileUrls(E data, String... keys) {
        JsonElement copy = data.deepCopy();
        fileUrls(copy, Arrays.asList(keys));
        return (E) copy;
    }

    private void fileUrls(JsonElement e, List<String> keys) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> fileUrls(x, keys));
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                if (keys.contains(entry.getKey())) {
                    entry.setValue(new JsonPrimitive(fileUrl(entry.getValue().getAsString())));
                } else {
                    fileUrls(entry.getValue(), keys);
                }
            }
        }
    }

    public static JsonObject ok(String message) {
        return fail(0, message);
    }

    public static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    /** data 中某区域里 key 等于 value 的第一条，没有则 null */
    public JsonObject find(String area, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(area)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (value != null && v != null && value.equals(v.getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 分页结果 {total, per_page, current_page, data}，page 从 1 起 */
    public static JsonObject page(List<JsonObject> all, int page, int perPage) {
        JsonArray d = new JsonArray();
        for (int i = Math.max(page - 1, 0) * perPage; i < all.size() && d.size() < perPage; i++) {
            d.add(all.get(i));
        }
        JsonObject r = new JsonObject();
        r.addProperty("total", all.size());
        r.addProperty("per_page", perPage);
        r.addProperty("current_page", page);
        r.add("data", d);
        return r;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] file = path.startsWith("/files/") ? files.get(path.substring(7)) : null;
            if (file != null) {
                String type = URLConnection.guessContentTypeFromName(path);
                ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
                reply(ex, 200, file);
                return;
            }
            Handler h = path.startsWith(PREFIX) ? paths.get(path.substring(PREFIX.length())) : null;
            int status = 200;
            JsonObject out;
            if (h == null) {
                status = 404;
                out = fail(404, "no such path: " + path);
            } else {
                try {
                    Req req = new Req(this, ex);
                    synchronized (data) {
                        out = h.handle(req);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    status = 500;
                    out = fail(500, String.valueOf(e));
                }
            }
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            reply(ex, status, out.toString().getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
