/*
 * Fetches the support phone number. Unlike the login requests, phone is read from the top level of
 * the reply, not from a data object, and a missing key gives an empty string.
 */
package com.lc.beiluojingtian.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 客服热线
 */
@HttpInlet(Conn.CUSTOMER_SERVICE_HOTLINE)
public class ServiceHotlineGet extends BaseAsyPostForm<ServiceHotlineGet.Info> {

    public ServiceHotlineGet(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        Info info = new Info();
        info.code = object.optInt("code");
        info.phone = object.optString("phone");
        return info;
    }

    public static class Info {
        public int code;
        public String phone;
    }
}
