/*
 * Reuses the logged-in cart count parser and Info, but targets its own endpoint and adds device_id
 * to the form.
 */
package com.lc.beiluojingtian.conn;

import android.provider.Settings;

import com.lc.beiluojingtian.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 未登录时本机购物车的数量（按设备 id）
 */
@HttpInlet(Conn.NOLOGIN_CAR_NUMBER)
public class NoLoginCarNumberPost extends LoginCarNumberPost {

    /**
     * Taken from the ANDROID_ID secure setting when the object is built. It is the same value
     * CombinePost sends.
     */
    public String device_id = Settings.Secure.getString(BaseApplication.INSTANCE.getContentResolver(), Settings.Secure.ANDROID_ID);

    public NoLoginCarNumberPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
