/*
 * An order list reply; OrderPopWindow reads each order's number and product name.
 */
package com.lc.kefu.connmodle;

import java.util.List;

public class OrderListModle {

    public List<Order> data;

    public static class Order {
        public String order_number;
        public String goods_name;
    }
}
