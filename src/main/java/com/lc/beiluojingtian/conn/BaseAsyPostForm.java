/*
 * Base for the requests in this package. onStart picks the token each time a request starts, each
 * subclass overrides parser, and info turns a bare code/message reply into an Info.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;

import org.json.JSONObject;

/**
 * 接口请求基类：公开字段作为表单提交，token 取本地保存的，refreshToken 之后用给定的
 */
public class BaseAsyPostForm<T> extends AsyPost<T> {

    public String token;

    /**
     * Set through refreshToken. Once set, it takes priority over the stored token at every later
     * start of this same object.
     */
    private String refreshToken;

    public BaseAsyPostForm(AsyCallBack<T> asyCallBack) {
        super(asyCallBack);
    }

    public void refreshToken(String token) {
        refreshToken = token;
    }

    @Override
    protected void onStart() {
        // Chosen each time the request starts. With no refreshToken, the token is whatever the
        // preferences hold at that moment.
        token = refreshToken != null ? refreshToken : BaseApplication.BasePreferences.getToken();
    }

    @Override
    protected T parser(JSONObject object) throws Exception {
        // The default gives null; subclasses return their own parsed type.
        return null;
    }

    /**
     * 只有 code 和 message 的返回
     */
    protected static Info info(JSONObject object) {
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        return info;
    }
}
