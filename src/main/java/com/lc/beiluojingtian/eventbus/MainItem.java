package com.lc.beiluojingtian.eventbus;

/**
 * 切换首页底部的第 position 个 tab
 */
public class MainItem {

    public int position;

    public MainItem(int position) {
        this.position = position;
    }
}
