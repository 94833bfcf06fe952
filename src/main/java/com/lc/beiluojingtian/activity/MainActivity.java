/*
 * Hosts the app's bottom-tab shell. onCreate reads AppConfig.isMoreStore and AppConfig.type to
 * choose either a four-tab single-store layout or a five-tab layout that adds nearby businesses.
 * It registers the matching fragment classes with EV4FragmentManager and wires HelperNavigation so
 * that a tab tap comes back through itemClicked and shows the fragment at that index. Other
 * screens switch tabs by posting a MainItem on EventBus, or hand over a RouteEvent. Startup also
 * runs a version check that can open a store page, saves the service hotline, sets map privacy
 * consent and registers the push channel.
 */
package com.lc.beiluojingtian.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.amap.api.location.AMapLocationClient;
import com.lc.beiluojingtian.AppConfig;
import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.conn.ServiceHotlineGet;
import com.lc.beiluojingtian.conn.UpdataGet;
import com.lc.beiluojingtian.dialog.NewVersonDialog;
import com.lc.beiluojingtian.eventbus.MainItem;
import com.lc.beiluojingtian.eventbus.RouteEvent;
import com.lc.beiluojingtian.fragment.CarFragment;
import com.lc.beiluojingtian.fragment.ClassfyFragment;
import com.lc.beiluojingtian.fragment.MyFragment;
import com.lc.beiluojingtian.fragment.NearbyBusinessesFragment;
import com.lc.beiluojingtian.fragment.home_multiple_new.HomeFragment;
import com.lc.beiluojingtian.fragment.home_multiple_old.NewHomeFragment;
import com.lc.beiluojingtian.fragment.home_single_common.HomeFragmentSingleCommon;
import com.lc.beiluojingtian.fragment.home_single_fresh.NewHomeFragmentDan;
import com.lc.beiluojingtian.helper.EV4FragmentManager;
import com.lc.beiluojingtian.helper.HelperNavigation;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilApp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements HelperNavigation.ItemClicked so the navigation helper can report the tapped tab index
 * back to this activity.
 */
public class MainActivity extends BaseActivity implements HelperNavigation.ItemClicked {

    /**
     * Set in onCreate, and onEvent uses it to select tabs, so tab-switch events only work once
     * onCreate has finished.
     */
    public HelperNavigation navigationHelper;

    /**
     * Holds the tab fragments in order inside main_frame_layout. That order must match the icon
     * and string arrays given to navigationHelper, because itemClicked passes the same index to
     * both.
     */
    public EV4FragmentManager navigationManager;
    @BindView(R.id.ll_multi_navigation_bar)
    public LinearLayout ll_multi_navigation_bar;
    @BindView(R.id.ll_single_navigation_bar)
    public LinearLayout ll_single_navigation_bar;

    /**
     * Holds the latest RouteEvent posted on the bus, replaced on every post.
     */
    public RouteEvent routeEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; without that call the bus would keep a reference
        // to the finished activity.
        EventBus.getDefault().register(this);
        // The map SDK's privacy show and agree flags are both set to true before any location
        // client is created.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        // Starts the version check; the updataGet callback decides whether to show the update
        // dialog.
        updataGet.execute(false);
        // 客服热线存为联系电话，开店和验证页拨打的就是它
        new ServiceHotlineGet(new AsyCallBack<ServiceHotlineGet.Info>() {
            @Override
            public void onSuccess(String toast, int type, ServiceHotlineGet.Info info) throws Exception {
                // Only code 0 saves the number; on any other code the previously stored contact is
                // left unchanged.
                if (info.code == 0) {
                    BaseApplication.BasePreferences.saveContact(info.phone);
                }
            }
        }).execute(false);
        ll_multi_navigation_bar = findViewById(R.id.ll_multi_navigation_bar);
        ll_single_navigation_bar = findViewById(R.id.ll_single_navigation_bar);

        navigationManager = new EV4FragmentManager(R.id.main_frame_layout, this);
        // When isMoreStore equals "1" the single-store bar is shown and the multi-store bar is
        // hidden; any other value does the reverse. isMoreStore must not be null here.
        ll_multi_navigation_bar.setVisibility(AppConfig.isMoreStore.equals("1") ? View.GONE : View.VISIBLE);
        ll_single_navigation_bar.setVisibility(AppConfig.isMoreStore.equals("1") ? View.VISIBLE : View.GONE);

        // Type 1 and type 2 differ only in the home fragment and the icon set; any other type adds
        // no fragments in either branch.
        if (AppConfig.isMoreStore.equals("1")) {
            if (AppConfig.type == 1) { //nc
                // Four tabs: home, category, cart, mine, at positions 0 to 3 to match the four
                // icons and strings below.
                navigationManager.addFragment(NewHomeFragmentDan.class, ClassfyFragment.class, CarFragment.class, MyFragment.class);
            } else if (AppConfig.type == 2) {//通用
                navigationManager.addFragment(HomeFragmentSingleCommon.class, ClassfyFragment.class, CarFragment.class, MyFragment.class);
            }
            navigationHelper = new HelperNavigation(this);
            if (AppConfig.type == 1) { //nc
                navigationHelper.addRes1(R.mipmap.navigation_home_single, R.mipmap.navigation_classily_single, R.mipmap.navigation_car_single, R.mipmap.navigation_mine_single)
                        .addRes2(R.mipmap.navigation_home_single_select, R.mipmap.navigation_classily_single_select, R.mipmap.navigation_car_single_select, R.mipmap.navigation_mine_single_select)
                        .addStrRes(R.string.home, R.string.classfy, R.string.shopcar, R.string.my)
                        .addTextColor(R.color.ae, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()))
                        .setItemClicked(this)
                        .setLoginClassName("com.lc.beiluojingtian.activity.LoginActivity")
                        .initView(findViewById(R.id.navigation_container_single));
            } else if (AppConfig.type == 2) {//通用
                navigationHelper.addRes1(R.mipmap.navigation_home_single_common, R.mipmap.navigation_classily_single_common, R.mipmap.navigation_car_single_common, R.mipmap.navigation_mine_single_common)
                        .addRes2(R.mipmap.navigation_home_single_common_select, R.mipmap.navigation_classily_single_common_select, R.mipmap.navigation_car_single_common_select, R.mipmap.navigation_mine_single_common_select)
                        .addStrRes(R.string.home, R.string.classfy, R.string.shopcar, R.string.my)
                        .addTextColor(R.color.ae, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()))
                        .setItemClicked(this)
                        .setLoginClassName("com.lc.beiluojingtian.activity.LoginActivity")
                        .initView(findViewById(R.id.navigation_container_single));
            }
            // The value passed equals this layout's tab count: 4 here and 5 in the multi-store
            // branch.
            navigationHelper.setCheckStartPosition(4);
        } else {
            if (AppConfig.type == 1) { //nc
                navigationManager.addFragment(NewHomeFragment.class, ClassfyFragment.class, NearbyBusinessesFragment.class, CarFragment.class, MyFragment.class);
            } else if (AppConfig.type == 2) {//通用
                navigationManager.addFragment(HomeFragment.class, ClassfyFragment.class, NearbyBusinessesFragment.class, CarFragment.class, MyFragment.class);
            }
            navigationHelper = new HelperNavigation(this);
            navigationHelper.addRes1(R.mipmap.navigation_home, R.mipmap.navigation_classily, R.mipmap.navigation_fjshop, R.mipmap.navigation_car, R.mipmap.navigation_my)
                    .addRes2(R.mipmap.navigation_home_select, R.mipmap.navigation_classily_select, R.mipmap.navigation_fjshop_select, R.mipmap.navigation_car_select, R.mipmap.navigation_my_select)
                    .addStrRes(R.string.home, R.string.classfy, R.string.fjsj, R.string.shopcar, R.string.my)
                    .addTextColor(R.color.ae, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()))
                    .setItemClicked(this)
                    .setLoginClassName("com.lc.beiluojingtian.activity.LoginActivity")
                    .initView(findViewById(R.id.navigation_container));

            navigationHelper.setCheckStartPosition(5);
        }
        // Runs after either branch has added its resources and called initView.
        navigationHelper.initClick();
        initCloudChannel();
    }


    @Override
    public void itemClicked(int position) {
        // The helper's index goes straight to the fragment manager, so the two tab lists must stay
        // in the same order.
        navigationManager.show(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainItem item) {
        // Selects the tab through the helper rather than the fragment manager, so the bar's
        // highlight follows. For example, position 3 clicks navigation4, which is the cart in the
        // five-tab layout but mine in the four-tab one. Positions outside 0 to 4 are ignored.
        switch (item.position) {
            case 0:
                navigationHelper.clickById(R.id.navigation1);
                break;
            case 1:
                navigationHelper.clickById(R.id.navigation2);
                break;
            case 2:
                navigationHelper.clickById(R.id.navigation3);
                break;
            case 3:
                navigationHelper.clickById(R.id.navigation4);
                break;
            case 4:
                navigationHelper.clickById(R.id.navigation5);
                break;
        }
    }

    /**
     * POSTING runs on the poster's thread with no hand-off; the handler only stores the reference.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMap(RouteEvent routeEvent) {
        this.routeEvent = routeEvent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initCloudChannel() {
        // Notification channels exist only from API 26. On older devices this block is skipped and
        // only push registration runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager =
                    (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            // 通知渠道的id
            String id = "1";
            // 用户可以看到的通知渠道的名字.
            CharSequence name = "notification channel";
            // 用户可以看到的通知渠道的描述
            String description = "notification description";
            // Notifications posted to channel id "1" use these settings; the channel is created on
            // every launch of this screen.
            int importance = NotificationManager.IMPORTANCE_MAX;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // 配置通知渠道的属性
            mChannel.setDescription(description);
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            // 设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(true);
            // Durations are in milliseconds, alternating wait and vibrate and starting with a
            // wait: 100 ms off, 200 on, 300 off, and so on.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            //最后在notificationmanager中创建该通知渠道
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // 初始化推送服务
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        Log.i("push---->:", "deviceId" + pushService.getDeviceId());
        // The callback only logs the result; a failed registration is not retried here.
        pushService.register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.e("PUSH", "init cloudchannel success");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.e("PUSH", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }

    private void openStorePage() {
        // If the market app with this package is installed, its detail page for the app is opened
        // through launchAppDetail; otherwise the web detail page opens in a browser through
        // ACTION_VIEW.
        if (isAvilible(this, "com.tencent.android.qqdownloader")) { //如果安装了appstore，就打开AppStore应用商店
            launchAppDetail(this, "com.lc.beiluojingtian.project", "com.tencent.android.qqdownloader");
        } else {
            Uri uri = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.lc.beiluojingtian.project");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    public void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            // NEW_TASK lets the intent start from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans the full list of installed packages on each call and returns whether packageName is
     * among them; a null list gives false.
     */
    public boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }
        Log.e("isAvilible: ", "pName :" + pName + "packageName:" + packageName);
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * Built as a field, so it already exists when onCreate calls execute. The dialog appears only
     * for code 0 when the local versionCode is below info.result: local 12 and server 13 shows it,
     * 13 and 13 does not. Its updata() opens the store page. Any exception is swallowed, which
     * just means no dialog.
     */
    private UpdataGet updataGet = new UpdataGet(new AsyCallBack<UpdataGet.Info>() {

        @Override
        public void onSuccess(String toast, int type, UpdataGet.Info info) throws Exception {
            if (info.code == 0) {
                try {
                    int versionCode = UtilApp.versionCode();
                    if (versionCode < info.result) {
                        new NewVersonDialog(MainActivity.this, info) {
                            @Override
                            public void updata() {
                                openStorePage();
                            }
                        }.show();
                    }
                } catch (Exception e) {
                }
            }
        }
    });
}
