package com.lc.beiluojingtian.conn;

/**
 * 按 id 取地址（Conn.GET_ADDRESS）：代码里只用到 Info 这个类型
 */
public class GetAddressPost {

    public static class Info {
    }
}
