/*
 * The base for the chat requests. It stamps the current user id onto the request as it starts, and
 * Gson turns the whole reply into the model class given at construction.
 */
package com.lc.kefu.conn;

import com.google.gson.Gson;
import com.lc.kefu.config.WebSocketSetting;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;

import org.json.JSONObject;

/**
 * 客服的接口请求：带上当前用户 user_id，回复 code 为 0 时解析成 modle
 */
public class KefuAsyPost<T> extends AsyPost<T> {

    public String user_id;

    private final Class<T> modle;

    public KefuAsyPost(AsyCallBack<T> asyCallBack, Class<T> modle) {
        super(asyCallBack);
        this.modle = modle;
    }

    @Override
    protected void onStart() {
        // Read at start rather than at construction, so the id set on WebSocketSetting at send
        // time is used.
        user_id = WebSocketSetting.getIntance().getUser_id();
    }

    @Override
    protected T parser(JSONObject object) throws Exception {
        // A reply with no "code" also counts as 0, because optInt falls back to 0; any other code
        // yields null.
        return object.optInt("code") == 0 ? new Gson().fromJson(object.toString(), modle) : null;
    }
}
