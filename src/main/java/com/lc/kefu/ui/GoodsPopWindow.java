/*
 * Fills a list popup with the store's products when the request returns. Rows show name and price,
 * and a click reports that product's id under "发送商品".
 */
package com.lc.kefu.ui;

import android.app.Activity;

import com.lc.kefu.CustomListen;
import com.lc.kefu.conn.GetStoreGoodsAsyPost;
import com.lc.kefu.connmodle.GoodsInfo;
import com.lc.kefu.connmodle.GoodsListModle;
import com.zcx.helper.http.AsyCallBack;

/**
 * 店铺的商品，点一件发给店铺（"发送商品"，商品 id）
 */
public class GoodsPopWindow extends ListPopWindow {

    public GoodsPopWindow(Activity activity, String storeId, CustomListen listen) {
        super(activity, "发送商品", listen);
        GetStoreGoodsAsyPost post = new GetStoreGoodsAsyPost(new AsyCallBack<GoodsListModle>() {
            @Override
            public void onSuccess(String toast, int type, GoodsListModle modle) throws Exception {
                // Rows are added in reply order, so a product priced 49.90 appears as its name,
                // two spaces, then "￥49.90", with its goods_id as the value.
                for (GoodsInfo.GoodsInfoData goods : modle.data) {
                    add(goods.goods_name + "  ￥" + goods.price, goods.goods_id);
                }
            }
        });
        post.store_id = storeId;
        // Sent while the popup is being built, so rows can appear after it is already showing.
        post.execute();
    }
}
