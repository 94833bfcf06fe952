/*
 * A new-user dialog with a background image loaded from a URL. Its get button closes the dialog
 * and then calls onGet. The dialog also records whether it was ever shown while the stored token
 * was empty.
 */
package com.lc.beiluojingtian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.R;
import com.zcx.helper.glide.GlideLoader;

/**
 * 新人弹窗：背景图，点领取时调用 onGet
 */
public class NewPersonDialog extends Dialog {

    /**
     * 未登录时已弹出过
     */
    private boolean noLoginShown;

    public NewPersonDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_new_person);
        findViewById(R.id.new_person_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before onGet runs, so an override that opens another
                // screen starts with this dialog already gone.
                dismiss();
                onGet();
            }
        });
    }

    /**
     * Does nothing by default. Override it to act on the get tap.
     */
    public void onGet() {
    }

    public void setBgImage(String url) {
        GlideLoader.getInstance().load(getContext(), url, (ImageView) findViewById(R.id.new_person_bg));
    }

    @Override
    public void show() {
        super.show();
        // Compound OR makes the flag sticky: once the dialog has been shown with an empty token,
        // later shows never clear it.
        noLoginShown |= BaseApplication.BasePreferences.getToken().equals("");
    }

    /**
     * 未登录时已弹出过（登录后不算）
     */
    public boolean isNoLoginShown() {
        // Both conditions must hold. Logging in turns the result false, and with the flag already
        // set, an empty token again turns it back true.
        return noLoginShown && BaseApplication.BasePreferences.getToken().equals("");
    }
}
