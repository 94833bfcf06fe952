package com.lc.beiluojingtian.listener;

/**
 * 列表中的点击：position 位置，from 来源，entity 点击的数据
 */
public interface OnCustomListen {
    void setListen(int position, String from, Object entity);
}
