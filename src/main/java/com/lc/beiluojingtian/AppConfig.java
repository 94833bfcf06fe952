package com.lc.beiluojingtian;

/**
 * 应用配置：isMoreStore "1" 为单店铺，其他为多店铺；type 1 农产，2 通用。
 */
public class AppConfig {

    public static String isMoreStore = "0";

    public static int type = 2;

    /** 平台客服的店铺 id：客服热线页的在线客服与它聊天 */
    public static String platformStoreId = "3";
}
