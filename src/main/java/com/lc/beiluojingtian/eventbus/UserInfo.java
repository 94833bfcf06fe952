package com.lc.beiluojingtian.eventbus;

/**
 * 用户状态变化：2 登录，8 退出登录，0 登录失效
 */
public class UserInfo {

    public int state;

    public String token;
}
