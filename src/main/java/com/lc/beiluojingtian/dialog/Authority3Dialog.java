/*
 * An alert that shows the authority3 message with a single confirm button.
 */
package com.lc.beiluojingtian.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.lc.beiluojingtian.R;

/**
 * 在线客服页的权限说明
 */
public class Authority3Dialog extends AlertDialog {

    public Authority3Dialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.authority3));
        // The null listener means the button only closes the dialog.
        setButton(BUTTON_POSITIVE, context.getString(R.string.affirm), (OnClickListener) null);
    }
}
