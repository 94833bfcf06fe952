// Backend replacement: the customer-service paths (chat history from the chat server's log, store and goods info, the
// store's goods, the user's orders there, file upload) and the hotline.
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
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : req.backend().data.getAsJsonArray("chat_log")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("user_id").getAsString().equals(req.param("user_id"))
                    && entry.get("store_id").getAsString().equals(req.param("store_id"))) {
                all.add(entry);
            }
        }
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
        JsonObject reply = Backend.ok("获取成功");
        reply.add("data", page);
        return reply;
    }

    static JsonObject storeInfo(Req req) {
        JsonObject store = req.backend().find("stores", "store_id", req.param("store_id"));
        if (store == null) {
            return Backend.fail(1, "店铺不存在");
        }
        JsonObject data = store.deepCopy();
        data.addProperty("logo", req.backend().fileUrl(store.get("logo").getAsString()));
        JsonObject reply = Backend.ok("获取成功");
        reply.add("data", data);
        return reply;
    }

    static JsonObject goodsInfo(Req req) {
        JsonObject goods = req.backend().find("goods", "goods_id", req.param("goods_id"));
        if (goods == null) {
            return Backend.fail(1, "商品不存在");
        }
        JsonObject reply = Backend.ok("获取成功");
        reply.add("data", goods(req.backend(), goods));
        return reply;
    }

    static JsonObject storeGoods(Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : req.backend().data.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("store_id").getAsString().equals(req.param("store_id"))) {
                list.add(goods(req.backend(), e.getAsJsonObject()));
            }
        }
        JsonObject reply = Backend.ok("获取成功");
        reply.add("data", list);
        return reply;
    }

    static JsonObject orders(Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : req.backend().data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("member_id").getAsString().equals(req.param("user_id"))
                    && order.get("store_id").getAsString().equals(req.param("store_id"))) {
                list.add(order);
            }
        }
        JsonObject reply = Backend.ok("获取成功");
        reply.add("data", list);
        return reply;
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

    private static JsonObject goods(Backend b, JsonObject goods) {
        JsonObject row = goods.deepCopy();
        row.addProperty("file", b.fileUrl(goods.get("file").getAsString()));
        return row;
    }
}
