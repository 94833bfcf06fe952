/*
 * Event with a single int type field, 0 unless set.
 */
package com.lc.beiluojingtian.eventbus;

/**
 * 地图路线
 */
public class RouteEvent {

    public int type;
}
