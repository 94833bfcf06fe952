/*
 * Keeps at most one listener of each of three kinds, registered through makeobser and read back by
 * WebSocketManager. References are weak, so a registered page can still be collected. A getter
 * then returns null, as it does before any registration.
 */
package com.lc.kefu.messagelisten;

import com.lc.kefu.view.MessageAddListen;
import com.lc.kefu.view.MessageNumListen;
import com.lc.kefu.view.MessageRefreshListen;

import java.lang.ref.WeakReference;

/**
 * 观察者：每种监听各保存最近注册的一个
 */
public class BackListen {

    private WeakReference<MessageAddListen> addListen = new WeakReference<>(null);
    private WeakReference<MessageRefreshListen> refreshListen = new WeakReference<>(null);
    private WeakReference<MessageNumListen> numListen = new WeakReference<>(null);

    /**
     * One object that implements several interfaces fills every matching slot; a later
     * registration replaces the earlier one of that kind.
     */
    public void makeobser(Object observer) {
        if (observer instanceof MessageAddListen) addListen = new WeakReference<>((MessageAddListen) observer);
        if (observer instanceof MessageRefreshListen) refreshListen = new WeakReference<>((MessageRefreshListen) observer);
        if (observer instanceof MessageNumListen) numListen = new WeakReference<>((MessageNumListen) observer);
    }

    public MessageAddListen getAddListen() { return addListen.get(); }
    public MessageRefreshListen getRefreshListen() { return refreshListen.get(); }
    public MessageNumListen getNumListen() { return numListen.get(); }
}
