/*
 * Returns, on each call, a new fixed-size list of the four panel entries in display order.
 */
package com.lc.kefu.modle;

import java.util.Arrays;
import java.util.List;

/**
 * 扩展面板：拍照、相册、发商品、发订单
 */
public class ExtendListModle {

    public static List<ExtendModle> getExtendModleList() {
        return Arrays.asList(new ExtendModle("相机"), new ExtendModle("相册"), new ExtendModle("商品"), new ExtendModle("订单"));
    }
}
