/*
 * Callback handed one message string when a message is added.
 */
package com.lc.kefu.view;

/**
 * 收到一条消息
 */
public interface MessageAddListen {
    void addMessage(String message);
}
