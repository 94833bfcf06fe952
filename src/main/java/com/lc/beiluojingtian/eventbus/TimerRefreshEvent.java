package com.lc.beiluojingtian.eventbus;

/**
 * 定时刷新首页
 */
public class TimerRefreshEvent {
}
