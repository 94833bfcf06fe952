/*
 * Wraps a list of ClassilyItem that starts empty rather than null.
 */
package com.lc.beiluojingtian.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * 主营项目列表
 */
public class ClassilyTabItem {

    public List<ClassilyItem> list = new ArrayList<>();
}
