/*
 * The shared holder whose add and count listeners receive MESSAGE frames.
 */
package com.lc.kefu.messagelisten;

/**
 * 消息的观察者
 */
public class MessageBackListen extends BackListen {

    private static final MessageBackListen INSTANCE = new MessageBackListen();

    public static MessageBackListen getIntance() {
        return INSTANCE;
    }
}
