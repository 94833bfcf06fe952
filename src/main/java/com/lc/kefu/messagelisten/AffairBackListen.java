/*
 * The shared holder whose refresh listener runs when an AFFAIR receipt arrives.
 */
package com.lc.kefu.messagelisten;

/**
 * 事务（回执）的观察者
 */
public class AffairBackListen extends BackListen {

    private static final AffairBackListen INSTANCE = new AffairBackListen();

    public static AffairBackListen getIntance() {
        return INSTANCE;
    }
}
