/*
 * Gets the cart count for the logged-in member. Success yields an Info holding number; any nonzero
 * code yields null. NoLoginCarNumberPost reuses this parser and this Info.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 已登录的购物车数量
 */
@HttpInlet(Conn.LOGIN_CAR_NUMBER)
public class LoginCarNumberPost extends BaseAsyPostForm<LoginCarNumberPost.Info> {

    public LoginCarNumberPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        return object.optInt("code") == 0 ? JsonUtil.gson.fromJson(object.toString(), Info.class) : null;
    }

    public static class Info {
        public int number;
    }
}
