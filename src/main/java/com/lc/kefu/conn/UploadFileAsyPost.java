/*
 * Uploads the file in its file field; a code-0 reply yields UploadFileModle, whose ossUrl holds
 * the stored address.
 */
package com.lc.kefu.conn;

import com.lc.beiluojingtian.conn.Conn;
import com.lc.kefu.connmodle.UploadFileModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

/**
 * 上传图片或语音，返回它的地址
 */
@HttpInlet(Conn.UPLOAD_PIC)
public class UploadFileAsyPost extends KefuAsyPost<UploadFileModle> {

    public File file;

    public UploadFileAsyPost(AsyCallBack<UploadFileModle> asyCallBack) {
        super(asyCallBack, UploadFileModle.class);
    }
}
