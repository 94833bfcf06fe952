package com.lc.kefu.modle;

/**
 * 一个表情：key 为文字里的 "[名称]"（"删除" 为删除键），value 为它的图片
 */
public class EmojModle {

    public String key;
    public int value;

    public EmojModle(String key, int value) {
        this.key = key;
        this.value = value;
    }
}
