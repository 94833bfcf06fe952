/*
 * Adds nothing to AppCheck beyond the constructor; its checked state comes from that base class.
 */
package com.lc.beiluojingtian.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.view.AppCheck;

/**
 * 密码明文开关（眼睛），选中为显示
 */
public class VisibleView extends AppCheck {

    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
