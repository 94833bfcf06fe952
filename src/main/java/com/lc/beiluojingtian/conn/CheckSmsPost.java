/*
 * Submits type, phone and the entered code, and reduces the reply to code and message through the
 * shared info helper. The caller decides what a nonzero code means.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 校验发到手机的验证码，type 与发送时相同
 */
@HttpInlet(Conn.INLET_VER_CHECK)
public class CheckSmsPost extends BaseAsyPostForm<Info> {

    public String type;
    public String phone;
    public String code;

    public CheckSmsPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        return info(object);
    }
}
