// Backend replacement: customer-service paths (chat history kept by ChatServer, store, goods, orders, upload, hotline).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ChatPaths {

    static final int PER_PAGE = 10;

    static void register(Backend b) {
        b.path("chat/log", ChatPaths::log);
        b.path("store/info", ChatPaths::storeInfo);
        b.path("goods/view", ChatPaths::goodsInfo);
        b.path("store/goods_list", ChatPaths::storeGoods);
        b.path("order/orderList", ChatPaths::orders);
        b.path("image/app_upload", ChatPaths::upload);
        b.path("setting/hotline", req -> {
            JsonObject reply = Backend.ok("获取成功");
            reply.add("phone", req.backend().data.get("hotline"));
            return reply;
        });
    }

    /** 用户 user_id 和店铺 store_id 的记录，从旧到新；first_message_time 为 "0" 时取最新一页，否则取这条之前的一页 */
    static JsonObject log(Req req) {
        List<JsonObject> all = between(req, "chat_log", "user_id");
        String before = req.param("first_message_time");
        int end = before == null || before.equals("0") ? all.size() : 0;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getAsJsonObject("message").get("MESSAGE_ID").getAsString().equals(before)) {
                end = i;
            }
        }
        if (end == 0) {
            return Backend.fail(1, "没有更多记录");
        }
        JsonArray page = new JsonArray();
        for (JsonObject entry : all.subList(Math.max(0, end - PER_PAGE), end)) {
            JsonObject row = new JsonObject();
            row.add("type", entry.get("type"));
            row.add("message", entry.get("message"));
            page.add(row);
        }
        return data(page);
    }

    static JsonObject storeInfo(Req req) {
        JsonObject store = req.backend().find("stores", "store_id", req.param("store_id"));
        return store == null ? Backend.fail(1, "店铺不存在") : data(req.backend().withFileUrls(store, "logo"));
    }

    static JsonObject goodsInfo(Req req) {
        JsonObject goods = req.backend().find("goods", "goods_id", req.param("goods_id"));
        return goods == null ? Backend.fail(1, "商品不存在") : data(req.backend().withFileUrls(goods, "file"));
    }

    static JsonObject storeGoods(Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : req.backend().data.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("store_id").getAsString().equals(req.param("store_id"))) {
                list.add(req.backend().withFileUrls(e.getAsJsonObject(), "file"));
            }
        }
        return data(list);
    }

    /** 用户 user_id 在店铺 store_id 的订单 */
    static JsonObject orders(Req req) {
        JsonArray list = new JsonArray();
        between(req, "orders", "member_id").forEach(list::add);
        return data(list);
    }

    /** data 中某区域里属于用户 user_id（记在 userKey）和店铺 store_id 的各条 */
    private static List<JsonObject> between(Req req, String area, String userKey) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : req.backend().data.getAsJsonArray(area)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(userKey).getAsString().equals(req.param("user_id"))
                    && o.get("store_id").getAsString().equals(req.param("store_id"))) {
                list.add(o);
            }
        }
        return list;
    }

    /** 保存上传的 file，回复它的地址 ossUrl */
    static JsonObject upload(Req req) {
        byte[] file = req.file("file");
        if (file == null) {
            return Backend.fail(1, "请选择文件");
        }
        JsonObject reply = Backend.ok("上传成功");
        reply.addProperty("ossUrl", req.backend().storeFile(System.nanoTime() + "_" + req.fileName("file"), file));
        return reply;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject reply = Backend.ok("获取成功");
        reply.add("data", data);
        return reply;
    }
}
