package com.lc.beiluojingtian.conn;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 未登录时本设备购物车的数量，设备以推送的 deviceId 区分
 */
@HttpInlet(Conn.NOLOGIN_CAR_NUMBER)
public class NoLoginCarNumberPost extends LoginCarNumberPost {

    public String device_id;

    public NoLoginCarNumberPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected void onStart() {
        super.onStart();
        device_id = PushServiceFactory.getCloudPushService().getDeviceId();
    }
}
