package com.lc.kefu.voice;

/**
 * 语音播放
 */
public class MediaManager {

    /**
     * 离开聊天页时调用。聊天列表的语音各用自己的 MediaPlayer 播放，这里没有持有的播放器
     */
    public static void release() {
    }
}
