/*
 * Sends the phone and username to bind and parses the reply with the shared PhoneLoginPost.login
 * routine. The result therefore has the same member id, phone, avatar and token fields as a phone
 * login.
 */
package com.lc.beiluojingtian.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 给账号绑定手机号，返回新的 token
 */
@HttpInlet(Conn.MODIFY_BIND_PHONE)
public class BindingPhonePost extends BaseAsyPostForm<BindingPhonePost.Info> {

    public String phone;
    public String username;

    public BindingPhonePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        return PhoneLoginPost.login(object, new Info());
    }

    public static class Info extends PhoneLoginPost.Info {
    }
}
