package com.lc.beiluojingtian.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 微信授权后登录：open_id、unionId、昵称、头像，没有账号时服务器新建
 */
@HttpInlet(Conn.WECHATE_LOGIN)
public class WechatLoginPost extends BaseAsyPostForm<WechatLoginPost.Info> {

    public String open_id;
    public String unionId;
    public String nickname;
    public String superior;
    public String avatarUrl;

    public WechatLoginPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject data = object.optJSONObject("data");
        if (data != null) {
            info.token = data.optString("token");
            info.member_id = data.optString("member_id");
            info.phone = data.optString("phone");
            info.avatar = data.optString("avatar");
        }
        return info;
    }

    public static class Info extends com.lc.beiluojingtian.entity.Info {
        public String token;
        public String member_id;
        public String phone;
        public String avatar;
    }
}
