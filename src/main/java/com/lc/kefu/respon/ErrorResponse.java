/*
 * Wraps the exception from a failed connect or a socket error for the bound page.
 */
package com.lc.kefu.respon;

/**
 * 连接或发送出错
 */
public class ErrorResponse {

    public final Throwable cause;

    public ErrorResponse(Throwable cause) {
        this.cause = cause;
    }
}
