/*
 * Holds a wallet response whose only value, usable_money, is text.
 */
package com.lc.beiluojingtian.entity;

/**
 * 钱包：可用余额（元，字符串）
 */
public class MyMywalletModle {

    public Data data = new Data();

    public static class Data {
        public String usable_money;
    }
}
