/*
 * Phone-and-code login whose static login helper also serves BindingPhonePost and WechatLoginPost.
 * The helper fills any subclass of the nested Info in place and returns it, so each caller keeps
 * its own result type.
 */
package com.lc.beiluojingtian.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 手机号 + 短信验证码登录，superior 为推荐人的分销 id
 */
@HttpInlet(Conn.INLET_LOGIN_PHONE)
public class PhoneLoginPost extends BaseAsyPostForm<PhoneLoginPost.Info> {

    public String phone;
    public String superior;
    public String code;

    public PhoneLoginPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        return login(object, new Info());
    }

    /**
     * 登录类的返回：data 中的会员 id、手机号、头像、token
     */
    static <I extends Info> I login(JSONObject object, I info) {
        // code and message are always set. The member fields stay null when data is absent; for
        // example, a reply with only a nonzero code and a message leaves token null.
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject data = object.optJSONObject("data");
        if (data != null) {
            info.member_id = data.optString("member_id");
            info.phone = data.optString("phone");
            info.avatar = data.optString("avatar");
            // Unlike AppUsernameLoginPost, the token goes into the result, not into the request's
            // token field.
            info.token = data.optString("token");
        }
        return info;
    }

    /**
     * Extends the shared code/message Info, so callers can handle failures the same way as for the
     * other requests.
     */
    public static class Info extends com.lc.beiluojingtian.entity.Info {
        public String member_id;
        public String phone;
        public String avatar;
        public String token;
    }
}
