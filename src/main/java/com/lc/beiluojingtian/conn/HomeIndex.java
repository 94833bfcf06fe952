/*
 * Uses the same endpoint as HomeConnPost, but also sends pattern and parses the reply into
 * HomeInfo.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.entity.HomeInfo;
import com.lc.beiluojingtian.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 单店铺首页：pattern 首页样式，code 不为 0 时也返回（带 message）
 */
@HttpInlet(Conn.HOME_INDEX)
public class HomeIndex extends BaseAsyPostForm<HomeInfo> {

    public String pattern;

    public HomeIndex(AsyCallBack<HomeInfo> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected HomeInfo parser(JSONObject object) throws Exception {
        HomeInfo info = JsonUtil.gson.fromJson(object.toString(), HomeInfo.class);
        // Copies goodList into goodItems after Gson runs, so code that reads goodItems sees the
        // parsed goods. After this line both fields refer to the same object.
        info.goodItems = info.goodList;
        return info;
    }
}
