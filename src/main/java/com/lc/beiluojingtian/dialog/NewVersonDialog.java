/*
 * Update prompt built once in the constructor from the server's version info. Cancel only closes
 * it. Update now calls the abstract updata method.
 */
package com.lc.beiluojingtian.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.conn.UpdataGet;

/**
 * 新版本提示：点更新时调用 updata
 */
public abstract class NewVersonDialog {

    private final AlertDialog dialog;

    public NewVersonDialog(Context context, UpdataGet.Info info) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.new_version)
                .setMessage(context.getString(R.string.new_version_code, info.result))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The dialog closes itself after the button is tapped. Subclasses supply
                        // the actual update step.
                        updata();
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public abstract void updata();
}
