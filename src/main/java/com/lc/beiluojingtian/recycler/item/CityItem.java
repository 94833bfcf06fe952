/*
 * Holds one city name, set through the constructor.
 */
package com.lc.beiluojingtian.recycler.item;

/**
 * 选择的城市
 */
public class CityItem {

    public String city;

    public CityItem(String city) {
        this.city = city;
    }
}
