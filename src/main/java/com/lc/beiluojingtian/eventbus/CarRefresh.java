/*
 * Event object whose int type is fixed by whoever posts it.
 */
package com.lc.beiluojingtian.eventbus;

/**
 * 购物车数量变化，type 0 时首页刷新购物车角标
 */
public class CarRefresh {

    public int type;

    public CarRefresh(int type) {
        this.type = type;
    }
}
