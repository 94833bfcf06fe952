/*
 * The single-shop home response. It groups banners, sales, rush, recommend and guess-you-like
 * items into public fields and nested holders for the home adapters.
 */
package com.lc.beiluojingtian.entity;

import com.lc.beiluojingtian.recycler.item.HomeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 单店铺首页（index/index，pattern "1"），code 不为 0 时 message 为原因
 */
public class HomeInfo {

    public int code;

    public String message;

    /**
     * No initial value, so it stays null unless it is set.
     */
    public List<HomeItem> banners;

    /**
     * 一图
     */
    public HomeItem themeBean;

    public SalesItem salesItem;

    public RushsItem rushsItem;

    public HotHotItem hotHotItem;

    /**
     * Starts empty and non-null.
     */
    public List<HomeItem> typeAdapterList = new ArrayList<>();

    /**
     * 猜你喜欢的标题
     */
    public HomeItem homeWntjItem;

    /**
     * 猜你喜欢：goodList 为接口返回的列表，goodItems 为交给列表的商品
     */
    public List<HomeItem> goodList;

    /**
     * No initial value, so it stays null until it is filled.
     */
    public List<HomeItem> goodItems;

    public String popup_adv_status;

    public String popup_adv_img;

    public String parameter;

    /**
     * 种草：按钮和头条
     */
    public static class SalesItem {

        public List<HomeItem> list;

        /**
         * Starts as an empty, non-null list. By contrast, list above has no initial value.
         */
        public List<HomeItem> hotspotItems = new ArrayList<>();
    }

    /**
     * 限时抢购
     */
    public static class RushsItem {

        /**
         * Starts empty, so an adapter built from a fresh RushsItem sees no items rather than null.
         */
        public List<HomeItem> list = new ArrayList<>();
    }

    /**
     * 好物推荐
     */
    public static class HotHotItem {

        /**
         * No initial value, so it stays null unless it is set.
         */
        public List<HomeItem> homeBanenerItems;
    }
}
