// Backend replacement: the coupon centre, its "get" tab (coupon/get) and "exchange" tab (coupon/exchange).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

final class CouponPaths {

    static final int PER_PAGE = 10;

    static void register(Backend b) {
        b.path("coupon/get", CouponPaths::get);
        b.path("coupon/exchange", CouponPaths::exchange);
    }

    /** 领券：不花积分的券，给出 category 时只取该分类 */
    static JsonObject get(Req req) {
        String category = req.param("category");
        JsonObject user = req.user();
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : req.backend().data.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (integral(c) == 0 && (category == null || category.isEmpty()
                    || category.equals(c.get("classify").getAsString()))) {
                JsonObject row = req.backend().withFileUrls(c, "file");
                boolean held = user != null && user.getAsJsonArray("coupons").contains(c.get("coupon_id"));
                row.addProperty("member_state", held ? "1" : "0");
                row.addProperty("distance_start_time", Math.max(0, startTime(c) - now));
                rows.add(row);
            }
        }
        return paged(req, Backend.ok("获取成功"), rows);
    }

    /** 积分兑换：列出花积分的券；带 coupon_id 时先兑换这张（减库存、扣积分、记到会员名下） */
    static JsonObject exchange(Req req) {
        Backend b = req.backend();
        String id = req.param("coupon_id");
        JsonObject reply = Backend.ok("获取成功");
        if (id != null && !id.isEmpty()) {
            JsonObject user = req.user();
            JsonObject c = b.find("coupons", "coupon_id", id);
            if (user == null) {
                return Backend.fail(1, "请先登录");
            }
            if (c == null || integral(c) == 0) {
                return Backend.fail(1, "优惠券不存在");
            }
            int stock = c.get("exchange_num").getAsInt();
            int have = user.get("integral").getAsInt();
            if (stock <= 0) {
                return Backend.fail(1, "优惠券已兑完");
            }
            if (have < integral(c)) {
                return Backend.fail(1, "积分不足");
            }
            c.addProperty("exchange_num", stock - 1);
            user.addProperty("integral", have - integral(c));
            user.getAsJsonArray("coupons").add(id);
            reply = Backend.ok("兑换成功");
            reply.addProperty("integral", have - integral(c));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("coupons")) {
            if (integral(e.getAsJsonObject()) > 0) {
                rows.add(b.withFileUrls(e.getAsJsonObject(), "file"));
            }
        }
        return paged(req, reply, rows);
    }

    private static JsonObject paged(Req req, JsonObject reply, List<JsonObject> rows) {
        reply.add("result", Backend.page(rows, req.intParam("page", 1), PER_PAGE));
        return reply;
    }

    private static int integral(JsonObject c) {
        return c.has("integral") ? c.get("integral").getAsInt() : 0;
    }

    /** start_time 如 "2030-01-01 00:00:00"（本机时区），换成秒 */
    private static long startTime(JsonObject c) {
        return LocalDateTime.parse(c.get("start_time").getAsString().replace(' ', 'T'))
                .atZone(ZoneId.systemDefault()).toEpochSecond();
    }
}
