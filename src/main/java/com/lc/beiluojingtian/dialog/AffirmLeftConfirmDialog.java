/*
 * A titled confirm dialog with cancel on the left and confirmText on the right. Subclasses put the
 * action in onAffirm.
 */
package com.lc.beiluojingtian.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.lc.beiluojingtian.R;

/**
 * 带标题的确认对话框：左边取消，右边 confirmText，确认时调用 onAffirm
 */
public abstract class AffirmLeftConfirmDialog {

    private final AlertDialog.Builder builder;

    public AffirmLeftConfirmDialog(Context context, String title, String content, String confirmText) {
        // Both buttons are fixed in the constructor, so the confirm label cannot change once the
        // dialog is created.
        builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(confirmText, (dialog, which) -> onAffirm());
    }

    public void show() {
        builder.show();
    }

    public abstract void onAffirm();
}
