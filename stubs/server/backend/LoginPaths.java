// Backend replacement: login (password, SMS code, WeChat), SMS codes, binding a phone, settings, cancelling an account, the wallet, merging the logged-out cart.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

final class LoginPaths {

    private static final Random RANDOM = new Random();

    static void register(Backend b) {
        b.path("login/index", LoginPaths::login);
        b.path("login/phone", LoginPaths::phoneLogin);
        b.path("applet_my/app_login", LoginPaths::wechatLogin);
        b.path("sms/send", LoginPaths::sendCode);
        b.path("sms/checkCodeInvalid", LoginPaths::checkCode);
        b.path("setting/update_phone", LoginPaths::bindPhone);
        b.path("merge_cart/combine", LoginPaths::combine);
        b.path("setting/index", LoginPaths::setting);
        b.path("applet_my/logout", LoginPaths::logout);
        b.path("my/myWallet", LoginPaths::wallet);
    }

    /** 用户名或手机号 + 密码 */
    static JsonObject login(Req req) {
        String phone = req.param("phone");
        JsonObject user = phone != null && !phone.isEmpty() ? req.backend().find("users", "phone", phone)
                : req.backend().find("users", "username", req.param("username"));
        if (user == null || !user.get("password").getAsString().equals(req.param("password"))) {
            return Backend.fail(1, "账号或密码错误");
        }
        return signIn(user);
    }

    /** 手机号 + 登录验证码（type 9）；手机号没有账号时新建 */
    static JsonObject phoneLogin(Req req) {
        Backend b = req.backend();
        String phone = req.param("phone");
        if (!codes(b).has(key(phone, "9")) || !codes(b).get(key(phone, "9")).getAsString().equals(req.param("code"))) {
            return Backend.fail(1, "验证码错误");
        }
        codes(b).remove(key(phone, "9"));
        JsonObject user = b.find("users", "phone", phone);
        if (user == null) {
            user = newUser(b, phone, phone, "");
            user.addProperty("superior", String.valueOf(req.param("superior")));
        }
        return signIn(user);
    }

    /** 微信授权的 unionId 对应的账号，没有时新建（未绑定手机） */
    static JsonObject wechatLogin(Req req) {
        Backend b = req.backend();
        String unionId = req.param("unionId");
        if (unionId == null || unionId.isEmpty()) {
            return Backend.fail(1, "授权信息不完整");
        }
        JsonObject user = b.find("users", "unionid", unionId);
        if (user == null) {
            user = newUser(b, "wx_" + req.param("open_id"), "", String.valueOf(req.param("nickname")));
            user.addProperty("unionid", unionId);
            user.addProperty("avatar", String.valueOf(req.param("avatarUrl")));
        }
        return signIn(user);
    }

    /** 发验证码：记下每个手机号、每种 type 最后发的码 */
    static JsonObject sendCode(Req req) {
        String phone = req.param("phone");
        String type = req.param("type");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            return Backend.fail(1, "手机号格式不正确");
        }
        if ("2".equals(type) && req.backend().find("users", "phone", phone) == null) {
            return Backend.fail(1, "该手机号未注册");
        }
        // This stub sends no text message: it only stores the four-digit code in data.sms_codes,
        // where phoneLogin and checkCode read it back, whereas a real SMS service delivers the
        // code to the phone.
        codes(req.backend()).addProperty(key(phone, type), String.format("%04d", RANDOM.nextInt(10000)));
        return Backend.ok("验证码已发送");
    }

    static JsonObject checkCode(Req req) {
        JsonElement code = codes(req.backend()).get(key(req.param("phone"), req.param("type")));
        if (code == null || !code.getAsString().equals(req.param("code"))) {
            return Backend.fail(1, "验证码错误");
        }
        return Backend.ok("验证成功");
    }

    /** 给登录的（或按用户名找到的）账号绑定手机号 */
    static JsonObject bindPhone(Req req) {
        Backend b = req.backend();
        JsonObject user = req.user() != null ? req.user() : b.find("users", "username", req.param("username"));
        String phone = req.param("phone");
        if (user == null) {
            return Backend.fail(1, "请先登录");
        }
        JsonObject other = b.find("users", "phone", phone);
        if (other != null && other != user) {
            return Backend.fail(1, "该手机号已绑定其他账号");
        }
        user.addProperty("phone", phone);
        JsonObject reply = signIn(user);
        reply.addProperty("message", "绑定成功");
        return reply;
    }

    /** 本机未登录时的购物车 carts[device_id] 并入 carts[member_id]：同商品同规格加数量，否则追加 */
    static JsonObject combine(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Backend.fail(1, "请先登录");
        }
        if (!req.backend().data.has("carts")) {
            req.backend().data.add("carts", new JsonObject());
        }
        JsonObject carts = req.backend().data.getAsJsonObject("carts");
        String memberId = user.get("member_id").getAsString();
        String device = req.param("device_id");
        JsonArray from = device == null || device.isEmpty() || !carts.has(device) ? new JsonArray() : carts.remove(device).getAsJsonArray();
        if (!carts.has(memberId)) {
            carts.add(memberId, new JsonArray());
        }
        JsonArray to = carts.getAsJsonArray(memberId);
        for (JsonElement e : from) {
            JsonObject item = e.getAsJsonObject();
            JsonObject same = null;
            for (JsonElement t : to) {
                if (t.getAsJsonObject().get("goods_id").equals(item.get("goods_id"))
                        && String.valueOf(t.getAsJsonObject().get("attr")).equals(String.valueOf(item.get("attr")))) {
                    same = t.getAsJsonObject();
                }
            }
            if (same == null) {
                to.add(item);
            } else {
                same.addProperty("number", same.get("number").getAsInt() + item.get("number").getAsInt());
            }
        }
        return Backend.ok("合并成功");
    }

    static JsonObject setting(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Backend.fail(1, "请先登录");
        }
        JsonObject data = new JsonObject();
        data.add("avatar", user.get("avatar"));
        data.add("nickname", user.get("nickname"));
        data.add("username", user.get("username"));
        JsonObject reply = Backend.ok("获取成功");
        reply.add("data", data);
        return reply;
    }

    /** 注销：账号从此不能登录 */
    static JsonObject logout(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Backend.fail(1, "请先登录");
        }
        user.addProperty("cancelled", true);
        user.addProperty("token", "");
        return Backend.ok("账号已注销");
    }

    static JsonObject wallet(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Backend.fail(1, "请先登录");
        }
        JsonObject data = new JsonObject();
        data.addProperty("usable_money", user.has("money") ? user.get("money").getAsString() : "0.00");
        JsonObject reply = Backend.ok("获取成功");
        reply.add("data", data);
        return reply;
    }

    /** 登录成功：发新 token，返回会员信息；注销的账号不能登录 */
    private static JsonObject signIn(JsonObject user) {
        if (user.has("cancelled") && user.get("cancelled").getAsBoolean()) {
            return Backend.fail(1, "账号已注销");
        }
        user.addProperty("token", UUID.randomUUID().toString());
        JsonObject data = new JsonObject();
        for (String k : new String[]{"member_id", "phone", "avatar", "token"}) {
            data.add(k, user.get(k));
        }
        JsonObject reply = Backend.ok("登录成功");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject newUser(Backend b, String username, String phone, String nickname) {
        int max = 0;
        for (JsonElement e : b.data.getAsJsonArray("users")) {
            max = Math.max(max, e.getAsJsonObject().get("member_id").getAsInt());
        }
        JsonObject user = new JsonObject();
        user.addProperty("member_id", String.valueOf(max + 1));
        user.addProperty("username", username);
        user.addProperty("phone", phone);
        user.addProperty("password", "");
        user.addProperty("avatar", "");
        user.addProperty("nickname", nickname);
        user.addProperty("integral", 0);
        user.add("coupons", new JsonArray());
        b.data.getAsJsonArray("users").add(user);
        return user;
    }

    /** 发出的验证码 {"手机号:type": 码}，随数据重置清空 */
    private static JsonObject codes(Backend b) {
        if (!b.data.has("sms_codes")) {
            b.data.add("sms_codes", new JsonObject());
        }
        return b.data.getAsJsonObject("sms_codes");
    }

    private static String key(String phone, String type) {
        return phone + ":" + type;
    }
}
