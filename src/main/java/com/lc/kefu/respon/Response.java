/*
 * Wraps one frame's raw text as received, before any JSON parsing.
 */
package com.lc.kefu.respon;

/**
 * 服务器发来的一帧
 */
public class Response {

    public final String text;

    public Response(String text) {
        this.text = text;
    }
}
