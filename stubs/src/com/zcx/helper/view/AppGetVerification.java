// Replacement of the com.zcx.helper framework's "get code" button: a TextView that counts down before it can be tapped again.
package com.zcx.helper.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppGetVerification extends TextView {

    /** 倒计时秒数 */
    private static final int SECONDS = 60;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence idleText;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left == 0) {
                setText(idleText);
                idleText = null;
                setEnabled(true);
                return;
            }
            setText(left-- + "s");
            handler.postDelayed(this, 1000);
        }
    };

    public AppGetVerification(Context context) {
        super(context);
    }

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 不可点击并倒数秒数，结束后恢复原文字；倒计时中再次调用则重新开始 */
    public void startCountDown() {
        if (idleText == null) {
            idleText = getText();
        }
        handler.removeCallbacks(tick);
        setEnabled(false);
        left = SECONDS;
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
