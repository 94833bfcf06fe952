/*
 * Runs the sign-in screen. It offers username or phone with a password, phone with an SMS code,
 * and WeChat authorization, and it can also send a forgot-password code or open the register and
 * third-party binding screens. Each login request stores the returned profile and token in
 * BaseApplication.BasePreferences. The phone-code and WeChat paths then run combinePost. When that
 * succeeds it posts a UserInfo event, and then it either opens MainActivity in a cleared task or
 * passes the token to the static loginCallBack and closes. Other screens reach this flow through
 * CheckLoginStartActivity, which sets the static callback and code before the screen starts, and
 * onDestroy clears that callback again.
 */
package com.lc.beiluojingtian.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.conn.AppUsernameLoginPost;
import com.lc.beiluojingtian.conn.CombinePost;
import com.lc.beiluojingtian.conn.DistributionInfomationPost;
import com.lc.beiluojingtian.conn.MemberGetCodePost;
import com.lc.beiluojingtian.conn.PhoneLoginPost;
import com.lc.beiluojingtian.conn.WechatLoginPost;
import com.lc.beiluojingtian.entity.AppUsernameLoginBean;
import com.lc.beiluojingtian.entity.DistriInfomationList;
import com.lc.beiluojingtian.entity.Info;
import com.lc.beiluojingtian.eventbus.UserInfo;
import com.lc.beiluojingtian.utils.ChangeUtils;
import com.lc.beiluojingtian.utils.PhoneUtils;
import com.lc.beiluojingtian.utils.TextUtil;
import com.lc.beiluojingtian.view.MyPassWord;
import com.lc.beiluojingtian.view.VisibleView;
import com.mob.tools.utils.UIHandler;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppCheck;
import com.zcx.helper.view.AppGetVerification;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements Handler.Callback {


    @BindView(R.id.login_checkbox)
    CheckBox login_checkbox;
    @BindView(R.id.login_user_agreen_tv)
    TextView login_user_agreen_tv;
    @BindView(R.id.login_user_private_tv)
    TextView login_user_private_tv;
    @BindView(R.id.login_up_login)
    LinearLayout mLoginUpLogin;
    @BindView(R.id.login_up_phone)
    LinearLayout mLoginUpPhone;
    @BindView(R.id.login_username)
    RelativeLayout mLoginUsername;
    @BindView(R.id.login_name_zh)
    EditText mLoginNameZh;
    @BindView(R.id.login_password)
    RelativeLayout mLoginPassword;
    @BindView(R.id.login_name_password)
    MyPassWord mLoginNamePassword;
    @BindView(R.id.login_name_visible)
    VisibleView mLoginVisible;
    @BindView(R.id.forget_psw_phone)
    RelativeLayout mForgetPsw;
    @BindView(R.id.forgetpsw_ed_phone)
    EditText mForgetpswEdPhone;
    @BindView(R.id.forgetpsw_next)
    LinearLayout mForgetpswNext;
    @BindView(R.id.login_phone)
    RelativeLayout mLoginPhone;
    @BindView(R.id.login_phone_phone)
    EditText mLoginPhonePhone;
    @BindView(R.id.login_ver)
    RelativeLayout mLoginVer;
    @BindView(R.id.login_phone_ver)
    EditText mLoginPhoneVer;
    @BindView(R.id.login_phone_getver)
    AppGetVerification mLoginPhoneGetver;
    @BindView(R.id.login_login)
    LinearLayout mLoginLogin;
    @BindView(R.id.login_tv_fashRegister)
    TextView mLoginTvFashRegister;
    @BindView(R.id.login_tv_forgetpasw)
    TextView mLoginTvForgetpasw;
    @BindView(R.id.login_login_wx)
    ImageView mLoginLoginWx;
    @BindView(R.id.login_login_qq)
    ImageView mLoginLoginQq;
    @BindView(R.id.login_login_wb)
    ImageView mLoginLoginWb;


    // 记录 用户登录的方式，值是0就是用 用户名登录，值是 1就是用 手机号登录
    public int loginType = 1;

    /**
     * Holds the most recently created instance, so other code can reach it without a reference
     * passed in.
     */
    public static LoginActivity loginActivity;


    /**
     * Filled by whichever login response succeeded. The combinePost callback later reads it to
     * call connectWeb.
     */
    public String member_id;
    /**
     * Holds the token from the last successful login response. combinePost saves it, puts it in
     * the posted UserInfo event and hands it to loginCallBack.
     */
    public String token;


    /**
     * Static so that CheckLoginStartActivity can set it before this screen exists. It is invoked
     * only in combinePost's success branch when code is nonzero, and onDestroy sets it to null.
     */
    public static LoginCallBack loginCallBack;



    /**
     * Becomes true only when the code request returns code 0. Phone-code login refuses to send
     * while it is false, even if a code was typed.
     */
    public boolean isGetVer;

    public int goType;

    // 应用登录(用户名和手机)
    private AppUsernameLoginPost appUsernameLoginPost = new AppUsernameLoginPost(new AsyCallBack<AppUsernameLoginBean>() {
        // Handles the password login. Both the phone and username variants share this one request
        // object, so which identifier was sent depends on the fields set in onViewClick. On code 0
        // the phone, member id (also stored as uid) and avatar are saved. The token is read from
        // the request object's own token field, not from the response bean. This path never runs
        // combinePost, so no UserInfo event is posted and loginCallBack is not called.
        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean info) throws Exception {
            UtilToast.show(info.message);
            if (info.code == 0) {
                member_id = info.data.member_id;
                //保存手机号
                BaseApplication.BasePreferences.savePhone(info.data.phone);
                BaseApplication.BasePreferences.saveMemberId(info.data.member_id);
                BaseApplication.BasePreferences.saveUid(info.data.member_id);
                //保存头像
                BaseApplication.BasePreferences.saveAvatar(info.data.avatar);
                token = appUsernameLoginPost.token;
                //保存Token
                BaseApplication.BasePreferences.saveToken(token);

                if (!TextUtils.isEmpty(member_id)){
                    connectWeb( member_id );
                }

                // An empty phone in the response means the account has no bound phone. The
                // username is passed on to BindingPhoneActivity, and this screen stays in the back
                // stack.
                if (info.data.phone.equals("")) {
                    //手机号为空时跳至绑定手机
                    startActivity(new Intent(context, BindingPhoneActivity.class).putExtra("username", appUsernameLoginPost.username));
                } else {
                    BaseApplication.BasePreferences.saveToken(appUsernameLoginPost.token);

                    // 用户登录成功后，不能再回到登录页面
                    Intent intent = new Intent(context, MainActivity.class);
                    // NEW_TASK with CLEAR_TASK removes every existing activity, including this
                    // one, so MainActivity becomes the only screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
    });


    //手机号登录接口
    public PhoneLoginPost phoneLoginPost = new PhoneLoginPost(new AsyCallBack<PhoneLoginPost.Info>() {
        // Handles phone-plus-SMS-code login. On code 0 the profile and token are saved right away,
        // and the new token is handed to combinePost before it executes. The navigation decision
        // is therefore deferred to combinePost's callback.
        @Override
        public void onSuccess(String toast, int type, PhoneLoginPost.Info info) throws Exception {
            UtilToast.show(info.message);
            if (info.code == 0) {
                member_id = info.member_id;
                BaseApplication.BasePreferences.saveUid(member_id);
                BaseApplication.BasePreferences.savePhone(info.phone);
                BaseApplication.BasePreferences.saveAvatar(info.avatar);
                BaseApplication.BasePreferences.saveMemberId(info.member_id);
                token = info.token;
                BaseApplication.BasePreferences.saveToken(token);
                combinePost.refreshToken(token);
                combinePost.execute();
            }
        }
    });


    //微信登录接口
    public WechatLoginPost wechatLoginPost = new WechatLoginPost(new AsyCallBack<WechatLoginPost.Info>() {
        // Handles the server reply after WeChat authorization. An account with no phone goes to
        // ThreeBoundActivity with status "0", carrying the WeChat ids, member id, token and
        // avatar. Nothing is written to preferences on that branch. Otherwise the profile is
        // saved, and the token is left for combinePost to save.
        @Override
        public void onSuccess(String toast, int type, Object t, WechatLoginPost.Info info) throws Exception {
            if (info.code == 0) {
                token = info.token;
                member_id = info.member_id;
                if (TextUtil.isNull(info.phone)) {
                    startActivity(new Intent(context, ThreeBoundActivity.class)
                            .putExtra("status", "0").putExtra("unionId", wechatLoginPost.unionId)
                            .putExtra("open_id", wechatLoginPost.open_id).putExtra("member_id", info.member_id)
                            .putExtra("token", token).putExtra("avatar",info.avatar));
                } else {
                    BaseApplication.BasePreferences.savePhone(info.phone);
                    BaseApplication.BasePreferences.saveAvatar(info.avatar);
                    BaseApplication.BasePreferences.saveMemberId(info.member_id);
                    BaseApplication.BasePreferences.saveUid(info.member_id);
                    combinePost.refreshToken(token);
                    combinePost.execute();
                }
            }
        }

        // Shows the failure text for the WeChat login request. No message is sent to handleMessage
        // here, so any dialog it dismisses is not touched by this path.
        @Override
        public void onFail(String s, int type) throws Exception {
            UtilToast.show(s);
        }
    });



    /**
     * Requests the SMS code for phone login. The countdown on the get-code button starts whatever
     * code the server returns, but isGetVer is set only on code 0. A rejected request therefore
     * still locks the button while login stays blocked.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            UtilToast.show(info.message);
            mLoginPhoneGetver.startCountDown();
            if (info.code == 0) {
                isGetVer = true;
            }
        }
    });




    /**
     * Requests the forgot-password code for the number typed on the forget-password panel. Only on
     * code 0 does it open Forgetpsw2Activity, passing the same phone the request was sent with.
     */
    private MemberGetCodePost forgetPswCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            UtilToast.show(info.message);
            if (info.code == 0) {
                startActivity(new Intent(context, Forgetpsw2Activity.class).putExtra("phone",
                        forgetPswCodePost.phone));
            }
        }
    });

    /**
     * Stores whether the user currently has a distribution record. A null cur saves false with id
     * "0", otherwise true with that record's distribution_id. Phone and WeChat logins read this id
     * back as their superior value.
     */
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList t) throws Exception {
            if (t.data.cur == null) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveDistributionId("0");
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
                BaseApplication.BasePreferences.saveDistributionId(t.data.cur.distribution_id);
            }
        }
    });


    /**
     * Final step of the phone-code and WeChat logins. The token is saved and connectWeb is called
     * before info.code is checked, so both still happen when the server reports an error. Both
     * success branches post the same UserInfo event with state 2 and the token.
     */
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            Log.e("获取当前成为qqq", "获取当前成为qqqq");
            UserInfo ui = new UserInfo();
            ui.state = 2;
            // The assignment sets ui.token and also supplies the saved value, so the event and
            // preferences always carry the same token.
            BaseApplication.BasePreferences.saveToken(ui.token = token);



            if (!TextUtils.isEmpty(member_id)){
                connectWeb( member_id );
            }


            if (info.code == 0) {
                Log.e("获取当前成为11111", "获取当前成为11111");
                // `code` is the static field set by CheckLoginStartActivity, not info.code. Without
                // a waiting screen MainActivity opens with a cleared task; otherwise the stored
                // callback gets the token and this screen closes back to the one that asked.
                if (code == 0 || loginCallBack == null) {
                    Log.e("获取当前成为22222", "获取当前成为22222");
                    EventBus.getDefault().post(ui);


                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                } else {
                    Log.e("获取当前成为33333", "获取当前成为33333");
                    EventBus.getDefault().post(ui);

                    // The callback is handed the fresh token before finish(), so the waiting
                    // screen can continue while this one closes.
                    loginCallBack.login(token);
                    finish();
                }

            } else {
                Log.e("获取当前成为44444", "获取当前成为444444");
                // A nonzero code only shows the server message. The user stays on this screen with
                // the token already stored.
                UtilToast.show(info.message);
            }
        }

        @Override
        public void onFail(String s, int type) throws Exception {
            // Calls the base handler first and then shows the failure text to the user.
            super.onFail(s, type);
            UtilToast.show(s);
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Static reference to the current instance. It is overwritten each time this screen is
        // created, and cleared when that instance is destroyed.
        loginActivity = this;
        ButterKnife.bind(this);


        // loginType starts at 1, so this call takes the not-yet-username branch. It shows the
        // username and password panel, styles the two tabs and sets loginType to 0. The screen
        // therefore always opens on password login.
        onViewClick(mLoginUpLogin);

        // The VisibleView toggles password masking: checked means visible, so isPassword gets the
        // inverse.
        mLoginVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean isCheck) {
                mLoginNamePassword.isPassword(!isCheck);
            }
        });


        // Applies the shared accent color from ChangeUtils to the login and forgot-password
        // buttons.
        ChangeUtils.setViewColor(mLoginLogin);
        ChangeUtils.setViewColor(mForgetpswNext);



    }


    /**
     * Looks up the same views by id that ButterKnife binds. Each field is reassigned to the view
     * with the matching id.
     */
    private void initView() {
        mLoginUpLogin = findViewById(R.id.login_up_login);
        mLoginUpPhone = findViewById(R.id.login_up_phone);
        mLoginUsername = findViewById(R.id.login_username);
        mLoginNameZh = findViewById(R.id.login_name_zh);
        mLoginPassword = findViewById(R.id.login_password);
        mLoginNamePassword = findViewById(R.id.login_name_password);
        mLoginVisible = findViewById(R.id.login_name_visible);
        mForgetPsw = findViewById(R.id.forget_psw_phone);
        mForgetpswEdPhone = findViewById(R.id.forgetpsw_ed_phone);
        mForgetpswNext = findViewById(R.id.forgetpsw_next);
        mLoginPhone = findViewById(R.id.login_phone);
        mLoginPhonePhone = findViewById(R.id.login_phone_phone);
        mLoginVer = findViewById(R.id.login_ver);
        mLoginPhoneVer = findViewById(R.id.login_phone_ver);
        mLoginPhoneGetver = findViewById(R.id.login_phone_getver);
        mLoginLogin = findViewById(R.id.login_login);
        mLoginTvFashRegister = findViewById(R.id.login_tv_fashRegister);
        mLoginTvForgetpasw = findViewById(R.id.login_tv_forgetpasw);
        mLoginLoginWx = findViewById(R.id.login_login_wx);
        mLoginLoginQq = findViewById(R.id.login_login_qq);
        mLoginLoginWb = findViewById(R.id.login_login_wb);
    }


    /**
     * Single dispatcher for every clickable view in the layout. onCreate also calls it directly to
     * set the initial tab.
     */
    @OnClick({R.id.forgetpsw_next, R.id.login_phone_getver, R.id.login_login, R.id.login_tv_fashRegister,
            R.id.login_tv_forgetpasw, R.id.login_login_wx, R.id.login_login_wb, R.id.login_login_qq,
            R.id.login_up_phone, R.id.login_up_login,R.id.login_user_agreen_tv,R.id.login_user_private_tv,
            R.id.login_checkbox})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login_up_login:
                // The guard makes a repeated tap on the active tab do nothing. Only a real switch
                // clears all four inputs, so the user does not lose text by tapping the same tab.
                if (loginType != 0) {
                    setTab(mLoginUpLogin, true);
                    setTab(mLoginUpPhone, false);
                    mLoginUsername.setVisibility(View.VISIBLE);
                    mLoginPassword.setVisibility(View.VISIBLE);
                    mLoginVer.setVisibility(View.GONE);
                    mLoginPhone.setVisibility(View.GONE);
                    // 切换Tab时清空输入框
                    mLoginNameZh.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    mLoginPhonePhone.setText("");
                    loginType = 0;
                }
                break;
            case R.id.login_up_phone:
                if (loginType != 1) {
                    setTab(mLoginUpPhone, true);
                    setTab(mLoginUpLogin, false);
                    mLoginVer.setVisibility(View.VISIBLE);
                    mLoginPhone.setVisibility(View.VISIBLE);
                    mLoginUsername.setVisibility(View.GONE);
                    mLoginPassword.setVisibility(View.GONE);
                    // 切换Tab时清空输入框
                    mLoginNameZh.setText("");
                    mLoginPhonePhone.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");

                    loginType = 1;
                }
                break;
            case R.id.login_user_agreen_tv:
                // 用户协议
                Web2Activity.startActivitys(context, "用户协议", "http://app-host.example/v2.0/html/article_view?article_id=17");
                break;
            case R.id.login_user_private_tv:
                // 隐私协议
                Web2Activity.startActivitys(context, "隐私协议", "http://app-host.example/v2.0/html/article_view?article_id=246");
                break;
            // The request is sent only if PhoneUtils.checkPhone accepts the trimmed number. type
            // "2" is sent as given for this request.
            case R.id.forgetpsw_next:
                if (PhoneUtils.checkPhone(mForgetpswEdPhone.getText().toString().trim())) {
                    forgetPswCodePost.phone = mForgetpswEdPhone.getText().toString().trim();
                    forgetPswCodePost.type = "2";
                    forgetPswCodePost.execute(context, true);
                }
                break;
            case R.id.login_phone_getver:
                // type is set before validation, but the request is sent only for a phone accepted
                // by checkPhone.
                memberGetCodePost.type = "9";
                if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mLoginPhonePhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.login_login:
                // The agreement box must be ticked before any password or code login. The WeChat
                // path checks it separately, while the QQ and Weibo buttons do not.
                if (!login_checkbox.isChecked()) {
                    ToastUtils.showShort(context.getString(R.string.regisetr_checked));
                    return;
                }

                // 支持 用户名登录 和 手机号登录
                if (loginType == 0) {
                    // 用户名登录
                    if (PhoneUtils.checkPhone2(mLoginNameZh.getText().toString().trim())) {
                        //手机登录
                        appUsernameLoginPost.phone = mLoginNameZh.getText().toString().trim();
                        // Clearing the other identifier stops a value left from an earlier attempt
                        // on this shared request object from being sent too.
                        appUsernameLoginPost.username = null;
                        try {
                            // If reading the password throws, the exception is logged and execute
                            // is skipped, so no request goes out.
                            appUsernameLoginPost.password = mLoginNamePassword.getTextString(null);
                            appUsernameLoginPost.execute(context, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        //账号登录
                        appUsernameLoginPost.username = mLoginNameZh.getText().toString().trim();
                        // This branch runs when checkPhone2 rejects the input as a phone number,
                        // so the text is sent as a username with phone cleared.
                        appUsernameLoginPost.phone = null;
                        try {
                            appUsernameLoginPost.password = mLoginNamePassword.getTextString(null);
                            appUsernameLoginPost.execute(context, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    //手机验证码登录
                    if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                        // The phone is assigned before the remaining checks. A failed later check
                        // leaves it set on the request but returns without sending.
                        phoneLoginPost.phone = mLoginPhonePhone.getText().toString().trim();
                        if (!isGetVer) {
                            UtilToast.show("请先获取验证码");
                            return;
                        }
                        if (TextUtil.isNull(mLoginPhoneVer.getText().toString().trim())) {
                            UtilToast.show(mLoginPhoneVer.getHint());
                            return;
                        }
                        phoneLoginPost.superior = BaseApplication.BasePreferences.getDistributionId();
                        // Only 4- or 6-character codes pass. For example "1234" and "123456" are
                        // sent, while "12345" shows the length error and returns.
                        if (mLoginPhoneVer.getText().toString().trim().length() != 4 && mLoginPhoneVer.getText().toString().trim().length() != 6
                        ) {
                            UtilToast.show("验证码位数有误");
                            return;
                        }
                        // Reached only after the phone, the code request state, an empty code and
                        // its length have all been checked, in that order.
                        phoneLoginPost.code = mLoginPhoneVer.getText().toString().trim();
                        phoneLoginPost.execute(context, true);
                    }
                }
                break;
            case R.id.login_tv_fashRegister:
                // 快速注册
                startActivity(new Intent(context, RegisterActivity.class));


                break;
            case R.id.login_tv_forgetpasw:
                // 忘记密码
                startActivity(new Intent(context, ForgetPswActivity.class));
                break;
            case R.id.login_login_wx:
                // 先判断手机是否安装了 微信应用
                if (!isWeixinAvilible(this)) {
                    // Checks that WeChat is installed before the agreement box, so a missing app
                    // is reported even when the box is unticked.
                    UtilToast.show("请先安装微信");
                    return;
                }

                if (!login_checkbox.isChecked()) {
                    ToastUtils.showShort(context.getString(R.string.regisetr_checked));
                    return;
                }

                Platform platform = ShareSDK.getPlatform(Wechat.NAME);

                // Removing a still-valid authorization makes showUser run a fresh authorization,
                // so onComplete receives current account data.
                if (platform.isAuthValid()) {
                    // 已授权则先清除授权
                    platform.removeAccount(true);
                }

                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform authPlatform, int i, HashMap<String, Object> hashMap) {
                        // Platform callbacks may arrive off the main thread. The request fields
                        // and the toast are handled on the UI thread.
                        LoginActivity.this.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {

                                Message msg = new Message();
                                msg.what = 2;
                                UIHandler.sendMessage(msg, LoginActivity.this);


                                // open_id, unionid, nickname and avatar come from the platform's
                                // stored account data. superior is the distribution id saved
                                // earlier, or "0" when none was found.
                                wechatLoginPost.open_id = authPlatform.getDb().getUserId();
                                wechatLoginPost.unionId = authPlatform.getDb().get("unionid");
                                //微信返回的用户名字
                                wechatLoginPost.nickname = authPlatform.getDb().getUserName();

                                wechatLoginPost.superior = BaseApplication.BasePreferences.getDistributionId();

                                // 微信返回的头像
                                wechatLoginPost.avatarUrl = authPlatform.getDb().getUserIcon();

                                // Executing the login request ends in wechatLoginPost's callback,
                                // which decides between binding and combinePost.
                                wechatLoginPost.execute(authPlatform.getDb());
                                Log.e("run: ", authPlatform.getDb().exportData());
                            }
                        });
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        //错误状态
                        new Runnable() {
                            // run() is called directly, so this Runnable runs on whatever thread
                            // reported the error. Message 1 makes handleMessage show the failure
                            // toast and dismiss the dialog.
                            @Override
                            public void run() {
                                Message msg = new Message();
                                msg.what = 1;
                                UIHandler.sendMessage(msg, LoginActivity.this);
                            }
                        }.run();
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        new Runnable() {
                            @Override
                            public void run() {
                                // Message 3 makes handleMessage show the cancellation toast and
                                // dismiss the dialog.
                                Message msg = new Message();
                                msg.what = 3;
                                UIHandler.sendMessage(msg, LoginActivity.this);
                            }
                        }.run();
                    }
                });
                // Starts authorization. The result arrives only through the listener set above,
                // which must therefore be registered first.
                platform.showUser(null);


                break;
            case R.id.login_login_qq:
                // QQ and Weibo go straight to ThreeBoundActivity, told apart only by the status
                // extra "1" or "2".
                startActivity(new Intent(context, ThreeBoundActivity.class).putExtra("status", "1"));
                break;
            case R.id.login_login_wb:
                // 微博登录
                startActivity(new Intent(context, ThreeBoundActivity.class).putExtra("status", "2"));
                break;
            default:
                break;
        }
    }

    /**
     * 设置tab的状态
     *
     * @param viewGroup
     * @param visible
     */
    private void setTab(ViewGroup viewGroup, boolean visible) {
        // Expects the tab layout to hold a TextView label at index 0 and an underline View at
        // index 1. The underline is resized to the label's text width, for example a label 120 px
        // wide gets a 120 px bar, with a height of 4 scaled units. Any exception, such as a
        // missing child, is caught, leaving the tab as far as it got.
        try {
            TextView textView = (TextView) viewGroup.getChildAt(0);
            View view = viewGroup.getChildAt(1);
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(h, w);
            int textWidth = Math.round(textView.getPaint().measureText(textView.getText().toString()));
            view.setLayoutParams(new LinearLayout.LayoutParams(textWidth, ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));
            // The active tab uses the accent colors from ChangeUtils, while the inactive one gets
            // the dark text color and a white bar, which hides the underline on a white
            // background.
            if (visible) {
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(view);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black3c));
                view.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
        }
    }


    // 判断微信 是否安装了
    public static boolean isWeixinAvilible(Context context) {
        // Scans the installed packages for the WeChat package name and returns true on the first
        // match. It returns false when the list is null or has no match.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Receives the messages sent through UIHandler by the WeChat listener: 1 for error, 2 for
     * success and 3 for cancel. The loading dialog is dismissed for any value, and returning true
     * marks the message as handled.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                //失败
                UtilToast.show("授权失败");
                break;
            case 2:
                UtilToast.show("授权成功");
                break;
            case 3:
                UtilToast.show("取消授权");
                break;
        }
        Http.getInstance().dismiss();
        return true;
    }


    /**
     * Implemented by screens that need a logged-in user. login receives the token, either the
     * stored one at once or the new one after sign-in.
     */
    public interface LoginCallBack {
        void login(String token);
    }



    /**
     * Set by CheckLoginStartActivity and read only in combinePost's success branch. Zero means
     * that after login MainActivity opens instead of the callback being called.
     */
    public static int code;

    /**
     * With an empty stored token, the callback and code are saved statically and the login screen
     * is launched, and the method returns false. Assigning code after startActivity still works,
     * because the new screen starts later on the main thread. With a stored token the callback
     * runs at once and the method returns true, so callBack must not be null then.
     */
    public static boolean CheckLoginStartActivity(Context context, LoginCallBack callBack, int code) {
        if (BaseApplication.BasePreferences.getToken().equals("")) {
            LoginActivity.loginCallBack = callBack;
            context.startActivity(new Intent(context, LoginActivity.class));
            LoginActivity.code = code;
            return false;
        } else {
            callBack.login(BaseApplication.BasePreferences.getToken());
            return true;
        }
    }

    /**
     * The teardown applies only when the launching intent carried the int extra status 1, which
     * defaults to 0. In that case any stored token is erased and a UserInfo event with state 0 and
     * an empty token is posted.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (1 == getIntent().getIntExtra("status", 0)) {
                if (!TextUtil.isNull(BaseApplication.BasePreferences.getToken())) {
                    BaseApplication.BasePreferences.saveToken("");
                    UserInfo ui = new UserInfo();
                    ui.state = 0;
                    ui.token = "";
                    EventBus.getDefault().post(ui);
                }
            }
        } catch (Exception e) {

        }
        // The static callback is always dropped here, so a callback set by CheckLoginStartActivity
        // does not survive the screen it was set for.
        loginCallBack = null;
        if (loginActivity == this) loginActivity = null;
    }


}
