/*
 * Fetches one product by the goods_id given at construction; KefuAsyPost turns a code-0 reply into
 * GoodsInfo.
 */
package com.lc.kefu.conn;

import com.lc.beiluojingtian.conn.Conn;
import com.lc.kefu.connmodle.GoodsInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 商品信息：名称、价格、图片
 */
@HttpInlet(Conn.GOOD_DETAILS)
public class GetGoodsInfo extends KefuAsyPost<GoodsInfo> {

    public String goods_id;

    public GetGoodsInfo(AsyCallBack<GoodsInfo> asyCallBack, String goods_id) {
        super(asyCallBack, GoodsInfo.class);
        this.goods_id = goods_id;
    }
}
