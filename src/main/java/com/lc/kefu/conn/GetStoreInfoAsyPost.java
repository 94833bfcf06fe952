/*
 * Looks up a store by store_id; KefuAsyPost adds user_id at start and parses a code-0 reply into
 * StoreInfoModle.
 */
package com.lc.kefu.conn;

import com.lc.beiluojingtian.conn.Conn;
import com.lc.kefu.connmodle.StoreInfoModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 店铺信息：名称和头像
 */
@HttpInlet(Conn.STORE_INFO)
public class GetStoreInfoAsyPost extends KefuAsyPost<StoreInfoModle> {

    public String store_id;

    public GetStoreInfoAsyPost(AsyCallBack<StoreInfoModle> asyCallBack) {
        super(asyCallBack, StoreInfoModle.class);
    }
}
