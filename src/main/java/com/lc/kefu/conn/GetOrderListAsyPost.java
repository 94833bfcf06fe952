/*
 * The request behind OrderPopWindow: the caller sets store_id before execute, and a code-0 reply
 * becomes OrderListModle.
 */
package com.lc.kefu.conn;

import com.lc.beiluojingtian.conn.Conn;
import com.lc.kefu.connmodle.OrderListModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 当前用户在该店铺的订单
 */
@HttpInlet(Conn.ORDER_SEARCH)
public class GetOrderListAsyPost extends KefuAsyPost<OrderListModle> {

    public String store_id;

    public GetOrderListAsyPost(AsyCallBack<OrderListModle> asyCallBack) {
        super(asyCallBack, OrderListModle.class);
    }
}
