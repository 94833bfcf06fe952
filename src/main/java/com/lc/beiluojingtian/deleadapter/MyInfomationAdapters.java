package com.lc.beiluojingtian.deleadapter;

import android.content.Context;

import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.entity.MineModle;

import java.util.Collections;

/**
 * 用户信息：登录后显示昵称，未登录显示登录/注册
 */
public class MyInfomationAdapters extends MineSectionAdapter {

    private final MineModle info;

    public MyInfomationAdapters(Context context, int state, MineModle info) {
        super(context, state, null, null, Collections.<MineModle.Tile>emptyList(), null);
        this.info = info;
    }

    @Override
    protected String title() {
        return state != 0 ? info.data.userInfo.nickname : context.getString(R.string.mine_login);
    }
}
