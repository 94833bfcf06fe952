/*
 * Scan page that returns the decoded text through a static callback set by StartActivity. decoded
 * passes the text to that callback and closes the page, and onDestroy clears the callback so the
 * caller is released.
 */
package com.lc.beiluojingtian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lc.beiluojingtian.R;

/**
 * 扫一扫：扫出的内容交给 QRCode 并关闭。相机和解码（设备）不在本工程，解出的内容由 decoded 交来
 */
public class ScanQRCodeActivity extends BaseActivity {

    /**
     * Held statically because an Intent cannot carry a callback. A new StartActivity call replaces
     * any earlier one.
     */
    private static QRCode qrCode;

    public static void StartActivity(Context context, QRCode callBack) {
        qrCode = callBack;
        context.startActivity(new Intent(context, ScanQRCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank);
        setTitleName(getString(R.string.home_sys));
    }

    /**
     * 解出二维码
     */
    public void decoded(String code) {
        // StartActivity must have run first and the page must not be destroyed yet, since
        // onDestroy sets qrCode to null.
        qrCode.onQr(code);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        qrCode = null;
    }

    public interface QRCode {
        void onQr(String qr);
    }
}
