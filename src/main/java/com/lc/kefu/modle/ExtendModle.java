/*
 * A panel entry holding only its label, set at construction.
 */
package com.lc.kefu.modle;

/**
 * 扩展面板的一项
 */
public class ExtendModle {

    public String name;

    public ExtendModle(String name) {
        this.name = name;
    }
}
