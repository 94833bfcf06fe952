/*
 * Sends the account deletion request with the current token and keeps only the reply code in a
 * BaseDataResult. Message and data are ignored, so callers judge success by code alone.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.entity.BaseDataResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 注销账号
 */
@HttpInlet(Conn.LOGOUT_POST)
public class LogoutPost extends BaseAsyPostForm<BaseDataResult> {

    public LogoutPost(AsyCallBack<BaseDataResult> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected BaseDataResult parser(JSONObject object) throws Exception {
        BaseDataResult result = new BaseDataResult();
        result.code = object.optInt("code");
        return result;
    }
}
