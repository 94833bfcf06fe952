/*
 * Sends the device id plus the inherited token and keeps only code and message from the reply.
 */
package com.lc.beiluojingtian.conn;

import android.provider.Settings;

import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 登录后把本机未登录时的购物车（按设备 id）并入会员的购物车
 */
@HttpInlet(Conn.CAR_AND_COMBINE)
public class CombinePost extends BaseAsyPostForm<Info> {

    /**
     * Read once when the request object is built. It is taken from the same secure setting that
     * NoLoginCarNumberPost sends, so both requests name the same device cart.
     */
    public String device_id = Settings.Secure.getString(BaseApplication.INSTANCE.getContentResolver(), Settings.Secure.ANDROID_ID);

    public CombinePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        return info(object);
    }
}
