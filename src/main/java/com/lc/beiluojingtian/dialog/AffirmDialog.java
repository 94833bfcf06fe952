/*
 * A confirm dialog with a message and a cancel button. Subclasses put the confirm action in
 * onAffirm.
 */
package com.lc.beiluojingtian.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.lc.beiluojingtian.R;

/**
 * 确认对话框：确认时调用 onAffirm
 */
public abstract class AffirmDialog {

    private final AlertDialog.Builder builder;
    private String affirmText;

    public AffirmDialog(Context context, String message) {
        builder = new AlertDialog.Builder(context).setMessage(message).setNegativeButton(R.string.cancel, null);
        affirmText = context.getString(R.string.affirm);
    }

    public void setAffirmText(String affirmText) {
        this.affirmText = affirmText;
    }

    public void show() {
        // The positive button is attached here rather than in the constructor, so a setAffirmText
        // call made before show takes effect. Each show builds a fresh dialog from the same
        // builder.
        builder.setPositiveButton(affirmText, (dialog, which) -> onAffirm()).show();
    }

    public abstract void onAffirm();
}
