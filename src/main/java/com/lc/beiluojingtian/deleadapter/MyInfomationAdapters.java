/*
 * The user header: a section with no tiles. Its title is the nickname when state is non-zero and
 * the login text otherwise. Tapping it opens settings or login to match.
 */
package com.lc.beiluojingtian.deleadapter;

import android.content.Context;
import android.content.Intent;

import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.activity.LoginActivity;
import com.lc.beiluojingtian.activity.SettingActivity;
import com.lc.beiluojingtian.entity.MineModle;

import java.util.Collections;

/**
 * 用户信息：登录后显示昵称，点击进设置；未登录显示登录/注册，点击去登录
 */
public class MyInfomationAdapters extends MineSectionAdapter {

    private final MineModle info;

    public MyInfomationAdapters(Context context, int state, MineModle info) {
        // A null listener and a null source are enough here, because the tile list is empty and
        // onTitle is overridden.
        super(context, state, null, null, Collections.<MineModle.Tile>emptyList(), null);
        this.info = info;
    }

    @Override
    protected String title() {
        // When state is non-zero, info.data.userInfo must be present, or reading nickname throws.
        return state != 0 ? info.data.userInfo.nickname : context.getString(R.string.mine_login);
    }

    @Override
    protected void onTitle() {
        context.startActivity(new Intent(context, state != 0 ? SettingActivity.class : LoginActivity.class));
    }
}
