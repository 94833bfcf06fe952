// Backend replacement: opening a store (my/create_store), the platform's store categories and the province/city/area linkage.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class StorePaths {

    /** 开店必填的字段与缺少时的提示 */
    private static final String[][] FIELDS = {
            {"store_name", "请输入店铺名称"}, {"category", "请选择主营项目"}, {"province", "请选择所在地区"},
            {"city", "请选择所在地区"}, {"area", "请选择所在地区"}, {"address", "请输入店铺地址"}, {"phone", "请填写联系电话"}};

    static void register(Backend b) {
        b.path("my/create_store", StorePaths::create);
        b.path("store/platform_classify", StorePaths::categories);
        b.path("address/linkage", StorePaths::regions);
    }

    /** 创建店铺：字段齐全且主营项目存在时记到会员的 store 下 */
    static JsonObject create(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Backend.fail(1, "请先登录");
        }
        JsonObject store = new JsonObject();
        for (String[] field : FIELDS) {
            String value = req.param(field[0]);
            if (value == null || value.trim().isEmpty()) {
                return Backend.fail(1, field[1]);
            }
            store.addProperty(field[0], value.trim());
        }
        if (req.backend().find("store_categories", "id", req.param("category")) == null) {
            return Backend.fail(1, "主营项目不存在");
        }
        user.add("store", store);
        return Backend.ok("创建成功");
    }

    static JsonObject categories(Req req) {
        JsonObject reply = Backend.ok("获取成功");
        reply.add("result", req.backend().data.getAsJsonArray("store_categories").deepCopy());
        return reply;
    }

    /** parent_id 的下一级（省的 parent_id 为 "0"） */
    static JsonObject regions(Req req) {
        String parent = req.param("parent_id");
        JsonArray result = new JsonArray();
        for (JsonElement e : req.backend().data.getAsJsonArray("regions")) {
            if (e.getAsJsonObject().get("parent_id").getAsString().equals(parent)) {
                result.add(e.deepCopy());
            }
        }
        JsonObject reply = Backend.ok("获取成功");
        reply.add("result", result);
        return reply;
    }
}
