/*
 * Voice bar width grows linearly with the clamped seconds.
 */
package com.lc.kefu.voice;

import android.content.Context;

/**
 * 语音条的长度：随秒数从屏宽的 1/6 增长到 60 秒时的 3/5
 */
public class CommonsUtils {

    public static int getVoiceLineWight(Context context, int seconds) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int min = width / 6, max = width * 3 / 5;
        // At 1080 px wide: min is 180 and max is 648, so 30 s gives 180 + 468*30/60 = 414.
        return min + (max - min) * Math.max(0, Math.min(seconds, 60)) / 60;
    }
}
