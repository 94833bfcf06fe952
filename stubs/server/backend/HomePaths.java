// Backend replacement: the home pages (index/index), cart counts, the member's page (my1/index) and its bank link, the app's version.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


final class HomePaths {

    static void register(Backend b) {
        b.path("index/index", HomePaths::index);
        b.path("cart/number", req -> req.user() == null ? Backend.fail(1, "请先登录") : cartNumber(req, req.user().get("member_id").getAsString()));
        b.path("login_cart/number", req -> cartNumber(req, req.param("device_id")));
        b.path("my1/index", HomePaths::my);
        b.path("My1/jump_tf", HomePaths::jumpTf);
        b.path("share/version_number", req -> {
            JsonObject reply = Backend.ok("获取成功");
            reply.add("result", req.backend().data.get("app_version"));
            return reply;
        });
    }

    /** 首页：pattern "1" 为单店铺首页（字段在顶层），否则多店铺首页（在 data 中）；parameter 为登录会员的 id */
    static JsonObject index(Req req) {
        boolean single = "1".equals(req.param("pattern"));
        JsonObject page = req.backend().data.getAsJsonObject(single ? "home_single" : "home");
        if (page == null) {
            return Backend.fail(1, "首页未设置");
        }
        JsonObject data = req.backend().withFileUrls(page, "file", "popup_adv_img");
        data.addProperty("parameter", req.user() == null ? "" : req.user().get("member_id").getAsString());
        JsonObject reply = Backend.ok("获取成功");
        if (single) {
            data.entrySet().forEach(e -> reply.add(e.getKey(), e.getValue()));
        } else {
            reply.add("data", data);
        }
        return reply;
    }

    /** 购物车件数：carts 中 owner（会员 id 或设备 id）的各项 number 之和 */
    static JsonObject cartNumber(Req req, String owner) {
        JsonObject carts = req.backend().data.getAsJsonObject("carts");
        int number = 0;
        if (owner != null && carts.has(owner)) {
            for (JsonElement item : carts.getAsJsonArray(owner)) {
                number += item.getAsJsonObject().get("number").getAsInt();
            }
        }
        JsonObject reply = Backend.ok("获取成功");
        reply.addProperty("number", number);
        return reply;
    }

    /** 个人中心：未登录时为空的会员信息和 0 单 */
    static JsonObject my(Req req) {
        JsonObject mine = req.backend().data.getAsJsonObject("mine");
        JsonObject user = req.user();
        JsonObject member = member(req);
        JsonObject info = new JsonObject();
        info.addProperty("nickname", user == null ? "" : user.get("nickname").getAsString());
        info.addProperty("avatar", user == null ? "" : user.get("avatar").getAsString());
        info.add("in_state", member.get("in_state"));
        JsonArray orders = mine.getAsJsonArray("order_stat").deepCopy();
        for (JsonElement tile : orders) {
            String key = tile.getAsJsonObject().get("key").getAsString();
            JsonElement n = member.getAsJsonObject("orders").get(key);
            tile.getAsJsonObject().addProperty("number", n == null ? 0 : n.getAsInt());
        }
        JsonObject distribution = new JsonObject();
        distribution.add("distribution_status", mine.get("distribution_status"));
        for (String key : new String[]{"distribution_id", "level_pos", "level_title"}) {
            distribution.add(key, member.get(key));
        }
        JsonObject encrypt = new JsonObject();
        encrypt.addProperty("parameter", user == null ? "" : user.get("member_id").getAsString());
        JsonObject data = new JsonObject();
        data.add("userInfo", info);
        data.add("order_stat", orders);
        data.add("assistant", mine.get("assistant"));
        data.add("tf_bank", mine.get("tf_bank"));
        data.add("distribution", distribution);
        data.add("encrypt", encrypt);
        JsonObject reply = Backend.ok("获取成功");
        reply.add("data", data);
        return reply;
    }

    /** 天府银行：带会员 id 的开户页地址 */
    static JsonObject jumpTf(Req req) {
        if (req.user() == null) {
            return Backend.fail(1, "请先登录");
        }
        JsonObject reply = Backend.ok("获取成功");
        reply.addProperty("result", req.backend().data.getAsJsonObject("mine").get("bank_url").getAsString()
                + "?member_id=" + req.user().get("member_id").getAsString());
        return reply;
    }

    /** members 中登录会员的数据，未登录或没有时为 mine.new_member */
    private static JsonObject member(Req req) {
        JsonObject members = req.backend().data.getAsJsonObject("members");
        String id = req.user() == null ? "" : req.user().get("member_id").getAsString();
        return members.has(id) ? members.getAsJsonObject(id) : req.backend().data.getAsJsonObject("mine").getAsJsonObject("new_member");
    }
}
