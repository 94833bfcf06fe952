/*
 * Login response data. Each field starts as an empty string rather than null.
 */
package com.lc.beiluojingtian.entity;

/**
 * 登录返回：会员 id、手机号（未绑定为 ""）、头像
 */
public class AppUsernameLoginBean extends Info {

    public Data data = new Data();

    public static class Data {
        public String member_id = "";
        public String phone = "";
        public String avatar = "";
    }
}
