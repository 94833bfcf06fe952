/*
 * One page of after-sale records. It holds paging totals and a list of entries with image, name,
 * refund price and status text.
 */
package com.lc.beiluojingtian.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后记录的一页
 */
public class AfterSalesList extends Info {

    /**
     * result and its data list start non-null and empty, so they can be read before any value is
     * filled in.
     */
    public Result result = new Result();

    public static class Result {
        public int total;
        public int current_page;
        public int per_page;
        public List<AfterSale> data = new ArrayList<>();
    }

    /**
     * 一条售后：商品图片、名称，退款金额，状态
     */
    public static class AfterSale {
        public String file;
        public String goods_name;
        public String price;
        public String status_name;
    }
}
