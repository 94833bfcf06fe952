package com.lc.beiluojingtian.entity;

/**
 * 接口通用返回：code 0 成功，message 提示
 */
public class Info {

    public int code;

    public String message;
}
