/*
 * An upload reply; ossUrl is read from the top level of the JSON.
 */
package com.lc.kefu.connmodle;

public class UploadFileModle {

    public String ossUrl;
}
