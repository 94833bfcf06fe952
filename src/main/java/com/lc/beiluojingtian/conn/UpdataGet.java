/*
 * Fetches the newest version number and maps it with Gson without checking code. If result is
 * absent it stays 0, which is lower than any real versionCode.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 最新版本号
 */
@HttpInlet(Conn.VERSION_NUMBER)
public class UpdataGet extends BaseAsyPostForm<UpdataGet.Info> {

    public UpdataGet(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        return JsonUtil.gson.fromJson(object.toString(), Info.class);
    }

    public static class Info {
        public int code;
        /**
         * 最新的 versionCode
         */
        public int result;
    }
}
