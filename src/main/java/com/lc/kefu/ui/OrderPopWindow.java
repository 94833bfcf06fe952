/*
 * The same list popup as GoodsPopWindow, filled with the user's orders at this store. A click
 * reports a prefixed order number as the text to send.
 */
package com.lc.kefu.ui;

import android.app.Activity;

import com.lc.kefu.CustomListen;
import com.lc.kefu.conn.GetOrderListAsyPost;
import com.lc.kefu.connmodle.OrderListModle;
import com.zcx.helper.http.AsyCallBack;

/**
 * 用户在该店铺的订单，点一个把订单号发给店铺（"发送订单"）
 */
public class OrderPopWindow extends ListPopWindow {

    public OrderPopWindow(Activity activity, String storeId, CustomListen listen) {
        super(activity, "发送订单", listen);
        GetOrderListAsyPost post = new GetOrderListAsyPost(new AsyCallBack<OrderListModle>() {
            @Override
            public void onSuccess(String toast, int type, OrderListModle modle) throws Exception {
                for (OrderListModle.Order order : modle.data) {
                    // The label shows the number then the product name, while the value holds only
                    // the prefixed number: order 1001 gives "订单号：1001".
                    add(order.order_number + "  " + order.goods_name, "订单号：" + order.order_number);
                }
            }
        });
        post.store_id = storeId;
        post.execute();
    }
}
