/*
 * The orders section of the personal centre. Its title comes from the mine_all_order string and
 * its tiles from info.data.order_stat. Tile clicks report the source "订单选择".
 */
package com.lc.beiluojingtian.deleadapter;

import android.content.Context;

import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.entity.MineModle;
import com.lc.beiluojingtian.listener.OnCustomListen;

/**
 * 我的订单：全部订单，各状态的订单数
 */
public class MineOrderAdapter extends MineSectionAdapter {

    public MineOrderAdapter(Context context, int state, MineModle info, OnCustomListen onCustomListen) {
        super(context, state, onCustomListen, context.getString(R.string.mine_all_order), info.data.order_stat, "订单选择");
    }

    @Override
    protected void onTitle() {
        // A title tap reports index 0 with the source "全部订单" and no tile.
        onCustomListen.setListen(0, "全部订单", null);
    }
}
