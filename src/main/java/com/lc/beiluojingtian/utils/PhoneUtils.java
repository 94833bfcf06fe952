/*
 * Validates 11-digit numbers that start with 1, and masks their middle digits.
 */
package com.lc.beiluojingtian.utils;

import com.zcx.helper.util.UtilToast;

/**
 * 手机号校验与显示
 */
public class PhoneUtils {

    /**
     * matches needs the whole string to fit: 1, then 3 to 9, then nine digits, so "13800000000"
     * passes and "12800000000" fails.
     */
    private static final String PHONE = "1[3-9]\\d{9}";

    /**
     * 校验手机号，不通过时提示原因
     */
    public static boolean checkPhone(String phone) {
        if (TextUtil.isNull(phone)) {
            UtilToast.show("请输入手机号");
            return false;
        }
        if (!checkPhone2(phone)) {
            UtilToast.show("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * 是否像手机号，不提示
     */
    public static boolean checkPhone2(String phone) {
        return phone != null && phone.matches(PHONE);
    }

    /**
     * 中间四位换成 *，如 138****0001
     */
    public static String getAsteriskPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        // Keeps characters 0 to 2 and everything from index 7 on, so longer input keeps its extra
        // tail.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
