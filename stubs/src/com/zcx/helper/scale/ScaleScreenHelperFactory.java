// Replacement of the com.zcx.helper framework's screen scaler: design pixels (750 wide) to screen pixels.
package com.zcx.helper.scale;

import android.content.res.Resources;
import android.view.ViewGroup;

public class ScaleScreenHelperFactory {

    /** 设计稿宽度 */
    private static final int DESIGN_WIDTH = 750;
    private static final ScaleScreenHelperFactory INSTANCE = new ScaleScreenHelperFactory();

    public static ScaleScreenHelperFactory getInstance() {
        return INSTANCE;
    }

    /** 设计稿上的像素换算为屏幕像素 */
    public int getWidthHeight(int designPx) {
        return designPx * Resources.getSystem().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
    }

    /** 布局以 dp 书写，已按屏幕密度换算，原样返回 */
    public ViewGroup loadViewGroup(ViewGroup viewGroup) {
        return viewGroup;
    }
}
