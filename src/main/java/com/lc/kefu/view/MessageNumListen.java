/*
 * Callback handed one info string through its single addMessage method.
 */
package com.lc.kefu.view;

/**
 * 未读消息数量变化
 */
public interface MessageNumListen {
    void addMessage(String info);
}
