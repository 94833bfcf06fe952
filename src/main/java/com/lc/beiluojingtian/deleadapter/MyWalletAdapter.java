/*
 * The wallet section has no tiles and uses the given tfBank string as its title. Tapping the title
 * reports index 0 with the source "wallet".
 */
package com.lc.beiluojingtian.deleadapter;

import android.content.Context;

import com.lc.beiluojingtian.entity.MineModle;
import com.lc.beiluojingtian.listener.OnCustomListen;

import java.util.Collections;

/**
 * 钱包（天府银行）
 */
public class MyWalletAdapter extends MineSectionAdapter {

    public MyWalletAdapter(Context context, int state, String tfBank, OnCustomListen onCustomListen) {
        // The source is null because the empty tile list never passes it on.
        super(context, state, onCustomListen, tfBank, Collections.<MineModle.Tile>emptyList(), null);
    }

    @Override
    protected void onTitle() {
        onCustomListen.setListen(0, "wallet", null);
    }
}
