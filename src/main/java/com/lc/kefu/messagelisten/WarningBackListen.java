/*
 * The shared holder whose refresh listener runs when the server sends a WARNING.
 */
package com.lc.kefu.messagelisten;

/**
 * 警告的观察者
 */
public class WarningBackListen extends BackListen {

    private static final WarningBackListen INSTANCE = new WarningBackListen();

    public static WarningBackListen getIntance() {
        return INSTANCE;
    }
}
