/*
 * Shows the account settings screen: it loads the user's avatar, nickname and user name from the
 * server into the header row, and sends each settings row tap to its target screen or to a
 * confirmation dialog. `initView` fills the view fields and must run before `settingPost` answers,
 * because its callback writes into them. The activity is registered on EventBus from `onCreate` to
 * `onDestroy`, so a `UserInfo` event with state 1 re-fetches the profile. Logging out and deleting
 * the account end in the same clean-up: stored identity values are reset, a `UserInfo` with state
 * 8 is posted, and the login screen is opened.
 */
package com.lc.beiluojingtian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.conn.LogoutPost;
import com.lc.beiluojingtian.conn.SettingPost;
import com.lc.beiluojingtian.dialog.AffirmDialog;
import com.lc.beiluojingtian.dialog.AffirmLeftConfirmDialog;
import com.lc.beiluojingtian.entity.BaseDataResult;
import com.lc.beiluojingtian.eventbus.UserInfo;
import com.lc.beiluojingtian.view.CircleImageView;
import com.lc.kefu.config.WebSocketSetting;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description:	账号设置界面
 */
public class SettingActivity extends BaseActivity {

    //个人信息总界面
    RelativeLayout mSettingMyinfomation;
    //头像
    CircleImageView avatar;
    //昵称
    TextView mSettingNickname;
    //用户名
    TextView mSettingUsername;
    //收货地址
    RelativeLayout mSettingAddress;
    //安全设置
    RelativeLayout mSettingSecurity;
    /**
     * Row that opens the account deletion confirmation in `onClick`; it only calls `logoutPost`.
     */
    private RelativeLayout setting_security2;
    //账号关联
    RelativeLayout mSettingConnect;
    //声音和震动
    RelativeLayout mSettingSoundandbro;
    //意见反馈
    RelativeLayout mSettingFeedback;
    //清除缓存
    RelativeLayout mSettingClear;
    //关于我们
    RelativeLayout mSettingAboutus;
    //版权声明
    RelativeLayout mSettingCopyRight;
    //退出登录
    RelativeLayout mSettingQuit;
    /**
     * Profile request whose callback fills the header views; it is started once in `onCreate` and
     * again for each state-1 `UserInfo` event.
     */
    private SettingPost settingPost = new SettingPost(new AsyCallBack<SettingPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, SettingPost.Info info) throws Exception {
            if (info.code == 0) {
                // An empty avatar string shows the bundled default image. Otherwise Glide loads
                // the URL and uses that same image as its placeholder.
                if (info.avatar.equals("")) {
                    avatar.setImageResource(R.mipmap.my_default_big);

                } else {
                    GlideLoader.getInstance().load(context, info.avatar,
                            avatar, R.mipmap.my_default_big);

                }
                mSettingNickname.setText(info.nickname);
                // The user name is shown with a fixed "用户名:" prefix, so "abc" displays as
                // "用户名:abc".
                mSettingUsername.setText("用户名:" + info.username);


            }
        }
    });
    private RelativeLayout setting_user_agreen;
    private RelativeLayout setting_user_private;

    /**
     * Looks up every row by id. It depends on `setContentView` having run first, or each lookup
     * returns null.
     */
    private void initView() {
        mSettingMyinfomation = (RelativeLayout) findViewById(R.id.setting_myinfomation);
        avatar = (CircleImageView) findViewById(R.id.setting_avatar);
        mSettingNickname = (TextView) findViewById(R.id.setting_nickname);
        mSettingUsername = (TextView) findViewById(R.id.setting_username);
        mSettingAddress = (RelativeLayout) findViewById(R.id.setting_address);
        mSettingSecurity = (RelativeLayout) findViewById(R.id.setting_security);
        mSettingConnect = (RelativeLayout) findViewById(R.id.setting_connect);
        mSettingSoundandbro = (RelativeLayout) findViewById(R.id.setting_soundandbro);
        mSettingFeedback = (RelativeLayout) findViewById(R.id.setting_feedback);
        mSettingClear = (RelativeLayout) findViewById(R.id.setting_clear);
        mSettingAboutus = (RelativeLayout) findViewById(R.id.setting_aboutus);
        mSettingCopyRight = (RelativeLayout) findViewById(R.id.setting_copyright);
        mSettingQuit = (RelativeLayout) findViewById(R.id.setting_quit);
        setting_security2 = (RelativeLayout) findViewById(R.id.setting_security2);
        setting_user_agreen = (RelativeLayout) findViewById(R.id.setting_user_agreen);
        setting_user_private = (RelativeLayout) findViewById(R.id.setting_user_private);
    }

    /**
     * Receives `UserInfo` events posted anywhere in the app while this screen is registered.
     */
    @Subscribe
    public void onUserEvent(UserInfo userInfo) {
        // Only state 1 re-fetches the profile. The state-8 event that this screen posts on logout
        // also arrives here and is ignored.
        if (userInfo != null && userInfo.state == 1) {
            settingPost.execute();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before `initView` and before the cache-size lookup below, since
        // both read views from it.
        setContentView(R.layout.activity_setting);
        initView();
        // Registration is paired with the unregister in `onDestroy`, which stops events reaching a
        // destroyed screen.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.accountsetting));
        // The first profile load is started only after the views exist, because the callback
        // writes straight into `avatar` and the two text fields.
        settingPost.execute(context, true);

        // The cache size is written into the third child of the clear-cache row, so that row's
        // layout must keep a `TextView` at index 2. Any failure is caught and printed, and the
        // label keeps its layout text.
        try {
            ((TextView) mSettingClear.getChildAt(2)).setText(UtilData.getTotalCacheSize());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the ids listed here reach this method. A new row needs its id added both here and in
     * `SettingActivity_ViewBinding`.
     */
    @OnClick({R.id.setting_security, R.id.setting_address
            , R.id.setting_connect, R.id.setting_clear, R.id.setting_aboutus, R.id.setting_copyright, R.id.setting_feedback,
            R.id.setting_myinfomation, R.id.setting_soundandbro, R.id.setting_quit, R.id.setting_security2, R.id.setting_user_agreen, R.id.setting_user_private})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_address:
                //地址管理
                startVerifyActivity(AddressActivity.class);

                break;
            case R.id.setting_security:
                //安全设置
                startVerifyActivity(SecurityActivity.class);


                break;
            case R.id.setting_connect:
                startVerifyActivity(AccountAssociationActivity.class);
                break;
            case R.id.setting_copyright:
                //版权声明
                startVerifyActivity(ShopIdentificationActivity.class);
                break;
            case R.id.setting_feedback:
                //意见反馈
                startVerifyActivity(FeedBackActivity.class);
                break;
            case R.id.setting_clear:
                //清除缓存
                new AffirmLeftConfirmDialog(SettingActivity.this, getResources().getString(R.string.ts),
                        getResources().getString(R.string.confirmclearcache),
                        getResources().getString(R.string.confirm)) {
                    @Override
                    public void onAffirm() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                        // After clearing, the label is set to "0K" directly rather than by asking
                        // `UtilData` for the size again.
                        UtilData.clearAllCache();
                        ToastUtils.showShort("已清除缓存");
                        ((TextView) mSettingClear.getChildAt(2)).setText("0K");
                    }
                }.show();

                break;
            case R.id.setting_aboutus:
                //About us
                startVerifyActivity(AboutUsActivity.class);
                break;
            case R.id.setting_myinfomation:
                //我的信息
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            // Opens the privacy agreement as a titled in-app web page for a fixed article.
            case R.id.setting_user_private:
                Web2Activity.startActivitys(context, "隐私协议", "http://portal.example/v2.0/html/article_view?article_id=246");
                break;
            case R.id.setting_user_agreen:
                Web2Activity.startActivitys(context, "用户协议", "http://portal.example/v2.0/html/article_view?article_id=17");

                break;
            // Asks for confirmation and then only sends the deletion request. Local sign-out
            // happens in `logoutPost`'s callback, and only when the server returns code 0.
            case R.id.setting_security2:
                new AffirmDialog(this, "您确定要注销账号吗？") {
                    @Override
                    public void onAffirm() {
                        logoutPost.execute();
                    }
                }.show();
                break;
            case R.id.setting_quit:
                //退出登录
                new AffirmDialog(this, getString(R.string.quit_login_tip)) {
                    @Override
                    public void onAffirm() {
                        // Local logout with no server call. This sequence is repeated in
                        // `logoutPost`, so a change to one should be made in the other.
                        UserInfo userEvent = new UserInfo();
                        userEvent.state = 8;
                        userEvent.token = "";
                        BaseApplication.BasePreferences.saveToken("");
                        BaseApplication.BasePreferences.saveDistributionId("0");
                        BaseApplication.BasePreferences.saveAvatar("");
                        BaseApplication.BasePreferences.saveDistributionId("0");
                        BaseApplication.BasePreferences.savePhone("");
                        WebSocketSetting.getIntance().setHeadimg("");
                        WebSocketSetting.getIntance().setUser_id("");
                        BaseApplication.BasePreferences.saveUid("");
                        BaseApplication.BasePreferences.saveMemberId("");
                        BaseApplication.BasePreferences.saveNickname("");
                        // The event is posted before the superior id and distribution flags are
                        // reset. A subscriber handled synchronously during `post` still sees their
                        // old values.
                        EventBus.getDefault().post(userEvent);
                        BaseApplication.BasePreferences.saveSuperiorId("");
                        BaseApplication.BasePreferences.saveIsDistribution(false);
                        BaseApplication.BasePreferences.saveIsBindDistribution(false);
                        // `finishActivity` runs first, and then `LoginActivity` is started from
                        // this screen's context.
                        BaseApplication.INSTANCE.finishActivity();
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }.show();
                break;
            default:
                break;

        }


    }

    /**
     * Account deletion request started from the `setting_security2` dialog.
     */
    private LogoutPost logoutPost = new LogoutPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int what, BaseDataResult result) throws Exception {
            // Any code other than 0 leaves every stored value untouched, and no message is shown
            // from here.
            if(result.code==0){
                UserInfo userEvent = new UserInfo();
                userEvent.state = 8;
                userEvent.token = "";
                BaseApplication.BasePreferences.saveToken("");
                BaseApplication.BasePreferences.saveDistributionId("0");
                BaseApplication.BasePreferences.saveAvatar("");
                BaseApplication.BasePreferences.saveDistributionId("0");
                BaseApplication.BasePreferences.savePhone("");
                WebSocketSetting.getIntance().setHeadimg("");
                WebSocketSetting.getIntance().setUser_id("");
                BaseApplication.BasePreferences.saveUid("");
                BaseApplication.BasePreferences.saveMemberId("");
                BaseApplication.BasePreferences.saveNickname("");
                EventBus.getDefault().post(userEvent);
                BaseApplication.BasePreferences.saveSuperiorId("");
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveIsBindDistribution(false);
                BaseApplication.INSTANCE.finishActivity();
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        }
    });
}
