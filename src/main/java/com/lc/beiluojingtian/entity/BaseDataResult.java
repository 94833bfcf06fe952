package com.lc.beiluojingtian.entity;

/**
 * 只看 code 的返回，0 成功
 */
public class BaseDataResult {

    public int code;
}
