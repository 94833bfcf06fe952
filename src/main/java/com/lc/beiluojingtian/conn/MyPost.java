/*
 * Loads the personal center data. On code 0, Gson maps the whole reply onto MineModle; any other
 * code gives null without reading the body.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.entity.MineModle;
import com.lc.beiluojingtian.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 个人中心
 */
@HttpInlet(Conn.INLET_MEMBER_MY_LIST)
public class MyPost extends BaseAsyPostForm<MineModle> {

    public MyPost(AsyCallBack<MineModle> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected MineModle parser(JSONObject object) throws Exception {
        return object.optInt("code") == 0 ? JsonUtil.gson.fromJson(object.toString(), MineModle.class) : null;
    }
}
