/*
 * Plain holder for a picked place: its address text and its latitude and longitude as doubles.
 */
package com.lc.beiluojingtian.entity;

/**
 * 地图上选中的地点
 */
public class Address {

    public String location_address;

    public double lat;

    public double lng;
}
