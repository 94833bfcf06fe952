/*
 * Requests the multi-store home page and maps the full reply onto HomeDataBean with Gson. code is
 * not checked here, so any status handling happens in the caller.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.entity.HomeDataBean;
import com.lc.beiluojingtian.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 多店铺首页
 */
@HttpInlet(Conn.HOME_INDEX)
public class HomeConnPost extends BaseAsyPostForm<HomeDataBean> {

    public HomeConnPost(AsyCallBack<HomeDataBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected HomeDataBean parser(JSONObject object) throws Exception {
        return JsonUtil.gson.fromJson(object.toString(), HomeDataBean.class);
    }
}
