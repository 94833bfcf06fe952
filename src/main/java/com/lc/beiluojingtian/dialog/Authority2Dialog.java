/*
 * A message-only dialog that explains the camera permission.
 */
package com.lc.beiluojingtian.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.lc.beiluojingtian.R;

/**
 * 相机权限的说明
 */
public class Authority2Dialog {

    private final AlertDialog dialog;

    public Authority2Dialog(Activity activity) {
        // Created once, so show and dismiss always act on this same instance.
        dialog = new AlertDialog.Builder(activity).setMessage(R.string.authority_camera).create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
