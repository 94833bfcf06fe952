/*
 * A plain View subclass that adds only the constructor layout inflation calls.
 */
package com.lc.beiluojingtian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AsyFragmentView extends View {

    public AsyFragmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
