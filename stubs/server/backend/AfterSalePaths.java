// Backend replacement: after-sales, the member's after-sale records (order/orderAfterSaleList) and the courier list (express/expressList).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

final class AfterSalePaths {

    static final int PER_PAGE = 5;

    static void register(Backend b) {
        b.path("order/orderAfterSaleList", AfterSalePaths::afterSales);
        b.path("express/expressList", AfterSalePaths::express);
    }

    /** 会员的售后记录，按页 */
    static JsonObject afterSales(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Backend.fail(1, "请先登录");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : req.backend().data.getAsJsonArray("after_sales")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("member_id").getAsString().equals(user.get("member_id").getAsString())) {
                rows.add(req.backend().withFileUrls(r, "file"));
            }
        }
        JsonObject reply = Backend.ok("获取成功");
        reply.add("result", Backend.page(rows, req.intParam("page", 1), PER_PAGE));
        return reply;
    }

    /** 物流公司按首字母分组，字母顺序 */
    static JsonObject express(Req req) {
        TreeMap<String, JsonArray> groups = new TreeMap<>();
        for (JsonElement e : req.backend().data.getAsJsonArray("express")) {
            groups.computeIfAbsent(e.getAsJsonObject().get("letter").getAsString(), k -> new JsonArray()).add(e);
        }
        JsonArray result = new JsonArray();
        groups.forEach((letter, list) -> {
            JsonObject g = new JsonObject();
            g.addProperty("letter", letter);
            g.add("list", list);
            result.add(g);
        });
        JsonObject reply = Backend.ok("获取成功");
        reply.add("result", result);
        return reply;
    }
}
