/*
 * The request behind GoodsPopWindow: the caller sets store_id before execute, and a code-0 reply
 * becomes GoodsListModle.
 */
package com.lc.kefu.conn;

import com.lc.beiluojingtian.conn.Conn;
import com.lc.kefu.connmodle.GoodsListModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 店铺的商品
 */
@HttpInlet(Conn.STORE_ALL_GOOD)
public class GetStoreGoodsAsyPost extends KefuAsyPost<GoodsListModle> {

    public String store_id;

    public GetStoreGoodsAsyPost(AsyCallBack<GoodsListModle> asyCallBack) {
        super(asyCallBack, GoodsListModle.class);
    }
}
