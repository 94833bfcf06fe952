/*
 * The assistant section: its title comes from the mine_tools string and its tiles from
 * info.data.assistant. Tile clicks report the source "xzs", and the title tap keeps the base
 * no-op.
 */
package com.lc.beiluojingtian.deleadapter;

import android.content.Context;

import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.entity.MineModle;
import com.lc.beiluojingtian.listener.OnCustomListen;

/**
 * 我的小助手：关注、收藏、浏览记录、客服、入驻……
 */
public class MyXzsAdapter extends MineSectionAdapter {

    public MyXzsAdapter(Context context, int state, MineModle info, OnCustomListen onCustomListen) {
        super(context, state, onCustomListen, context.getString(R.string.mine_tools), info.data.assistant, "xzs");
    }
}
