/*
 * Adds nothing to View; it keeps only the constructor that layout inflation uses.
 */
package com.lc.beiluojingtian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BezierAnim extends View {

    public BezierAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
