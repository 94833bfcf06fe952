/*
 * The distribution entry: is_open and app_click as strings, with data created up front.
 */
package com.lc.beiluojingtian.entity;

/**
 * 分销入口：is_open "1" 已开通，app_click 要打开的页面
 */
public class Invoke extends Info {

    public Data data = new Data();

    public static class Data {
        public String is_open;
        public String app_click;
    }
}
