/*
 * A product list reply; each entry uses GoodsInfo's data shape.
 */
package com.lc.kefu.connmodle;

import java.util.List;

public class GoodsListModle {

    public List<GoodsInfo.GoodsInfoData> data;
}
