/*
 * Sends the authorized profile and the superior value, then parses the reply through
 * PhoneLoginPost.login. It therefore yields the same member id, phone, avatar and token fields as
 * a phone login.
 */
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
        return PhoneLoginPost.login(object, new Info());
    }

    public static class Info extends PhoneLoginPost.Info {
    }
}
