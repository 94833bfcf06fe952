// Replacement of the AMap search SDK's error: the search service can't be reached (here: its place list is missing).
package com.amap.api.services.core;

public class AMapException extends Exception {

    /** 搜索成功的结果码 */
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
