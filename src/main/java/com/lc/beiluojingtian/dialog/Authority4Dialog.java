/*
 * An alert that shows the authority4 message with a single confirm button.
 */
package com.lc.beiluojingtian.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.lc.beiluojingtian.R;

/**
 * 客户服务页的权限说明
 */
public class Authority4Dialog extends AlertDialog {

    public Authority4Dialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.authority4));
        // The null listener means the button only closes the dialog.
        setButton(BUTTON_POSITIVE, context.getString(R.string.affirm), (OnClickListener) null);
    }
}
