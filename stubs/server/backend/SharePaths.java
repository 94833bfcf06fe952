// Backend replacement: the distribution entry (share/jumpSign), which page the member's endorsement state leads to.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SharePaths {

    static void register(Backend b) {
        b.path("share/jumpSign", SharePaths::jumpSign);
    }

    /** 未申请代言 form，审核中 UnderReview，已是代言人 speaker */
    static JsonObject jumpSign(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Backend.fail(1, "请先登录");
        }
        JsonObject share = req.backend().data.getAsJsonObject("share");
        String click = "form";
        for (JsonElement e : share.getAsJsonArray("endorsers")) {
            if (e.getAsJsonObject().get("member_id").getAsString().equals(user.get("member_id").getAsString())) {
                click = "1".equals(e.getAsJsonObject().get("state").getAsString()) ? "speaker" : "UnderReview";
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_open", share.get("is_open").getAsString());
        data.addProperty("app_click", click);
        JsonObject reply = Backend.ok("获取成功");
        reply.add("data", data);
        return reply;
    }
}
