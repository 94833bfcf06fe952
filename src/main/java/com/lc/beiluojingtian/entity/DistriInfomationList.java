/*
 * Distribution info. Only cur's id is modelled, and cur starts null.
 */
package com.lc.beiluojingtian.entity;

/**
 * 分销信息：cur 为 null 表示不是分销员
 */
public class DistriInfomationList extends Info {

    public Data data = new Data();

    public static class Data {
        public Cur cur;
    }

    public static class Cur {
        public String distribution_id;
    }
}
