/*
 * The Gson shape of a product reply; GoodsListModle reuses the inner class.
 */
package com.lc.kefu.connmodle;

public class GoodsInfo {

    public GoodsInfoData data;

    public static class GoodsInfoData {
        public String goods_id;
        public String goods_name;
        public String price;
        public String file;
    }
}
