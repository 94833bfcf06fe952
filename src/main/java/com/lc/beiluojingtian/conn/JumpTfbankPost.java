/*
 * Fetches a page address. A nonzero code makes parser return null, so on failure the server's
 * message is not kept.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 天府银行的页面地址
 */
@HttpInlet(Conn.JUMP_TFBANK)
public class JumpTfbankPost extends BaseAsyPostForm<JumpTfbankPost.Info> {

    public JumpTfbankPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        return object.optInt("code") == 0 ? JsonUtil.gson.fromJson(object.toString(), Info.class) : null;
    }

    public static class Info {
        /**
         * The address string, taken from the reply's result key.
         */
        public String result;
    }
}
