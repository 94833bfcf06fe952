/*
 * Holds an id and a title, both strings, null by default.
 */
package com.lc.beiluojingtian.recycler.item;

/**
 * 主营项目（平台分类）
 */
public class ClassilyItem {

    public String id;

    public String title;
}
