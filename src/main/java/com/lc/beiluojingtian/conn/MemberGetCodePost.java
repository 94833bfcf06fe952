/*
 * Asks the server to text a code to phone; the same type must later be sent with CheckSmsPost. The
 * reply is reduced to code and message.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 发送短信验证码，type：1 验证手机，2 忘记密码，9 登录
 */
@HttpInlet(Conn.INLET_MEMBER_GET_CODE)
public class MemberGetCodePost extends BaseAsyPostForm<Info> {

    public String type;
    public String phone;

    public MemberGetCodePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        return info(object);
    }
}
