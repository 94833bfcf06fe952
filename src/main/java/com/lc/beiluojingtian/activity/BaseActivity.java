/*
 * Base page that subclasses extend. Its setContentView override runs ButterKnife binding and wires
 * the optional title-bar buttons, so subclasses must set their layout through it. Lists use a
 * single DelegateAdapter: call initRecyclerview first, then setList to swap the adapter and
 * notifyDate to refresh. The class also sends in-app broadcasts, routes guests to login, and
 * connects customer-service chat for a user.
 */
package com.lc.beiluojingtian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.R;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.manager.WebSocketManager;

import butterknife.ButterKnife;

/**
 * 页面基类：标题栏、vlayout 列表、登录后跳转
 */
public class BaseActivity extends FragmentActivity {

    /** 页面广播的 action，附带 "type" */
    public static final String BROAD_ACTION = "com.lc.beiluojingtian.BROAD";

    protected Context context;

    private DelegateAdapter delegateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding runs only after the layout is inflated, so @BindView fields in subclasses are
        // filled by this call. Each required id missing from the layout makes ButterKnife throw.
        ButterKnife.bind(this);
        View back = findViewById(R.id.title_back);
        // Both title buttons are optional: if a layout has no title_back or title_right_name, no
        // listener is added and nothing fails.
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        View right = findViewById(R.id.title_right_name);
        if (right != null) {
            right.setOnClickListener(this::onRightClick);
        }
    }

    /**
     * This requires a TextView with id title_name in the current layout. Otherwise findViewById
     * returns null and the call throws NullPointerException.
     */
    public void setTitleName(String title) {
        ((TextView) findViewById(R.id.title_name)).setText(title);
    }

    public void setRightName(String name) {
        ((TextView) findViewById(R.id.title_right_name)).setText(name);
    }

    /**
     * 标题栏右侧点击
     */
    public void onRightClick(View view) {
    }

    /**
     * 已登录时打开 cls，否则打开登录页
     */
    public void startVerifyActivity(Class<?> cls) {
        // Login is decided only by the saved token. For example, with token "" a call with
        // OrderActivity.class opens LoginActivity instead, and the target is not remembered for
        // after login.
        startActivity(new Intent(this, BaseApplication.BasePreferences.getToken().equals("") ? LoginActivity.class : cls));
    }

    /**
     * This must run before setList or notifyDate, because those use delegateAdapter, which is null
     * until this line assigns it.
     */
    public void initRecyclerview(RecyclerView recyclerView) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
    }

    /**
     * 列表换成 adapter
     */
    public void setList(DelegateAdapter.Adapter adapter) {
        // clear removes any earlier adapter, so the list always shows exactly one adapter after
        // this call.
        delegateAdapter.clear();
        delegateAdapter.addAdapter(adapter);
    }

    public void notifyDate() {
        delegateAdapter.notifyDataSetChanged();
    }

    public void setBroad(int type) {
        // setPackage limits delivery to receivers in this app. Receivers read the int extra "type"
        // to tell which event it is.
        sendBroadcast(new Intent(BROAD_ACTION).setPackage(getPackageName()).putExtra("type", type));
    }

    /**
     * 用登录的用户连接客服
     */
    public void connectWeb(String memberId) {
        // The user id and avatar must be set before connect so the new connection uses the
        // logged-in member. The avatar is read from preferences, so save it before calling this.
        WebSocketSetting.getIntance().setUser_id(memberId);
        WebSocketSetting.getIntance().setHeadimg(BaseApplication.BasePreferences.readAvatar());
        WebSocketManager.getIntance().connect();
    }
}
