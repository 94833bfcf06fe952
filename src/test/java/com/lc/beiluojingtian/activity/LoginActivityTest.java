/*
 * Runs LoginActivity against the shared backend for password, SMS code, third-party and
 * forgot-password logins. It checks toasts, the token and phone saved in
 * BaseApplication.BasePreferences, the intents started, and the backend data changed. click() runs
 * the main looper after each tap, type() sets a field, next() pops the next started intent, and
 * token() reads a user's token from the backend. requestCode() ticks the agreement and requests a
 * code, then returns the code the backend stored. In these tests the agreement checkbox has to be
 * ticked before a login is let through, and inputChecks shows the toast given when it isn't.
 */
package com.lc.beiluojingtian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.text.InputType;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lc.beiluojingtian.AppTest;
import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.eventbus.UserInfo;
import com.lc.beiluojingtian.view.MyPassWord;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

public class LoginActivityTest extends AppTest {

    /** 收到的最后一个 UserInfo */
    public static class Events {
        /**
         * Stays null until an event arrives; tests wait for it to be non-null.
         */
        public UserInfo last;

        @Subscribe
        public void on(UserInfo u) {
            last = u;
        }
    }

    private LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * The looper runs after the tap so work the click posted has happened before the test checks
     * it.
     */
    static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static Intent next(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Reads the token the backend holds for a user, to compare with the one the app saved.
     */
    private static String token(String username) {
        return backend.find("users", "username", username).get("token").getAsString();
    }

    /** 等到有请求回来（toast 变了） */
    private static void waitToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** 同意协议，用户名和密码登录 */
    static void passwordLogin(LoginActivity a, String name, String password) {
        click(a, R.id.login_checkbox);
        type(a, R.id.login_name_zh, name);
        type(a, R.id.login_name_password, password);
        click(a, R.id.login_login);
    }

    /** 验证码登录页：同意协议，给 phone 取登录验证码，返回服务器发的码 */
    private static String requestCode(LoginActivity a, String phone) {
        click(a, R.id.login_up_phone);
        click(a, R.id.login_checkbox);
        type(a, R.id.login_phone_phone, phone);
        click(a, R.id.login_phone_getver);
        waitToast("验证码已发送");
        // Codes are stored under "phone:type"; a login code request lands under ":9", while
        // forgotPasswordSendsTheCode finds ":2".
        return backend.data.getAsJsonObject("sms_codes").get(phone + ":9").getAsString();
    }

    @Test
    public void passwordLogin() {
        LoginActivity a = login();
        // A wrong password shows an error toast and leaves the saved token empty.
        passwordLogin(a, "13800000001", "bad");
        waitToast("账号或密码错误");
        assertEquals("", BaseApplication.BasePreferences.getToken());

        // 先用手机号失败，再用用户名登录：登录的是用户名的账号
        type(a, R.id.login_name_zh, "lisi");
        type(a, R.id.login_name_password, "123456");
        click(a, R.id.login_login);
        waitToast("登录成功");
        assertEquals(token("lisi"), BaseApplication.BasePreferences.getToken());
        // The phone saved is lisi's own number, read from the account, not the one typed earlier.
        assertEquals("13800000002", BaseApplication.BasePreferences.getPhone());
        Intent main = next(a);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // CLEAR_TASK on the MainActivity intent means back does not return to the login screen.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void accountWithoutPhoneBindsOne() {
        LoginActivity a = login();
        // wangwu has no phone, so a successful login leads to BindingPhoneActivity with the
        // username in the extras.
        passwordLogin(a, "wangwu", "123456");
        waitToast("登录成功");
        Intent bind = next(a);
        assertEquals(BindingPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("wangwu", bind.getStringExtra("username"));
    }

    @Test
    public void codeLoginMergesTheDeviceCart() {
        // ANDROID_ID "device-1" is the key of the guest cart that is seeded next.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        backend.data.getAsJsonObject("carts").add("device-1", JsonParser.parseString("[{\"goods_id\":\"7\",\"number\":2}]"));
        Events subscriber = new Events();
        EventBus.getDefault().register(subscriber);
        LoginActivity a = login();
        // 13800000002 belongs to lisi, whose token is expected after this login.
        String code = requestCode(a, "13800000002");
        assertFalse(a.findViewById(R.id.login_phone_getver).isEnabled());
        // Picks a wrong code that can never equal the real one.
        type(a, R.id.login_phone_ver, code.equals("0000") ? "1111" : "0000");
        click(a, R.id.login_login);
        waitToast("验证码错误");
        assertEquals("", BaseApplication.BasePreferences.getToken());
        type(a, R.id.login_phone_ver, code);
        click(a, R.id.login_login);
        waitFor(() -> subscriber.last != null);
        EventBus.getDefault().unregister(subscriber);
        // The posted UserInfo carries state 2.
        assertEquals(2, subscriber.last.state);
        assertEquals(token("lisi"), BaseApplication.BasePreferences.getToken());
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        // The guest cart moved under user id "2" and the device key is removed.
        JsonArray cart = backend.data.getAsJsonObject("carts").getAsJsonArray("2");
        assertEquals("7", cart.get(0).getAsJsonObject().get("goods_id").getAsString());
        assertFalse(backend.data.getAsJsonObject("carts").has("device-1"));
    }

    /** 要求登录的页面在登录后拿到 token，登录页关闭 */
    @Test
    public void loginHandsTheTokenToTheScreenThatAsked() {
        String[] got = new String[1];
        android.app.Activity host = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        // Returns false while logged out and starts LoginActivity; the lambda is to receive the
        // token after login.
        assertFalse(LoginActivity.CheckLoginStartActivity(host, t -> got[0] = t, 200));
        assertEquals(LoginActivity.class.getName(), next(host).getComponent().getClassName());
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity a = c.get();
        type(a, R.id.login_phone_ver, requestCode(a, "13800000001"));
        click(a, R.id.login_login);
        waitFor(() -> got[0] != null);
        assertEquals(token("zhangsan"), got[0]);
        // The login screen finishes itself and starts nothing, since a caller was waiting for the
        // token.
        assertTrue(a.isFinishing());
        assertNull(next(a));
        c.destroy();
    }

    @Test
    public void forgotPasswordSendsTheCode() {
        LoginActivity a = login();
        type(a, R.id.forgetpsw_ed_phone, "13800000001");
        click(a, R.id.forgetpsw_next);
        waitToast("验证码已发送");
        Intent i = next(a);
        assertEquals(Forgetpsw2Activity.class.getName(), i.getComponent().getClassName());
        assertEquals("13800000001", i.getStringExtra("phone"));
        // The forgot-password request stores its code under ":2".
        assertTrue(backend.data.getAsJsonObject("sms_codes").has("13800000001:2"));
    }

    @Test
    public void wechatLogin() {
        // Installs a package so the app finds the client it checks for before a WeChat login.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        PlatformDb user = new PlatformDb();
        user.put("userID", "open-9");
        user.put("unionid", "union-9");
        user.put("nickname", "微信用户");
        // With no signed-in user, authorization fails.
        ShareSDK.getPlatform(Wechat.NAME).setSignInUser(null);
        LoginActivity a = login();
        click(a, R.id.login_checkbox);
        click(a, R.id.login_login_wx);
        waitFor(() -> true);
        assertEquals("授权失败", toast());

        ShareSDK.getPlatform(Wechat.NAME).setSignInUser(user);
        click(a, R.id.login_login_wx);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = next(a);
        assertEquals(ThreeBoundActivity.class.getName(), i.getComponent().getClassName());
        // An unbound WeChat account goes to ThreeBoundActivity with status "0" and both ids.
        assertEquals("0", i.getStringExtra("status"));
        assertEquals("union-9", i.getStringExtra("unionId"));
        assertEquals("open-9", i.getStringExtra("open_id"));
        assertEquals("授权成功", toast());

        // 绑定了手机的微信账号：保存并合并购物车后进首页
        backend.find("users", "unionid", "union-9").addProperty("phone", "13900000009");
        // Now that the account has a phone, the same tap logs straight in.
        click(a, R.id.login_login_wx);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("13900000009", BaseApplication.BasePreferences.getPhone());
        assertEquals(backend.find("users", "unionid", "union-9").get("token").getAsString(), BaseApplication.BasePreferences.getToken());

        // The _qq and _wb buttons start the same flow with status "1" and "2".
        click(a, R.id.login_login_qq);
        assertEquals("1", next(a).getStringExtra("status"));
        click(a, R.id.login_login_wb);
        assertEquals("2", next(a).getStringExtra("status"));
    }

    @Test
    public void tabsEyeAndLinks() {
        LoginActivity a = login();
        type(a, R.id.login_name_zh, "zhangsan");
        click(a, R.id.login_up_phone);
        // Switching to the phone tab clears the username field and swaps the visible forms.
        assertEquals("", ((EditText) a.findViewById(R.id.login_name_zh)).getText().toString());
        assertEquals(android.view.View.GONE, a.findViewById(R.id.login_username).getVisibility());
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.login_ver).getVisibility());
        click(a, R.id.login_up_login);
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.login_password).getVisibility());

        MyPassWord psw = a.findViewById(R.id.login_name_password);
        click(a, R.id.login_name_visible);
        // Only the variation bits are compared, since the input type also holds the class bits.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, psw.getInputType() & InputType.TYPE_MASK_VARIATION);
        click(a, R.id.login_name_visible);
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, psw.getInputType() & InputType.TYPE_MASK_VARIATION);

        click(a, R.id.login_user_agreen_tv);
        Intent web = next(a);
        assertEquals(Web2Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("goods_name"));
        Web2Activity page = Robolectric.buildActivity(Web2Activity.class, web).setup().get();
        assertEquals("用户协议", ((android.widget.TextView) page.findViewById(R.id.title_name)).getText().toString());
        click(a, R.id.login_user_private_tv);
        // The privacy link opens a page whose file ends in article_id=246.
        assertTrue(next(a).getStringExtra("file").endsWith("article_id=246"));
        click(a, R.id.login_tv_fashRegister);
        assertEquals(RegisterActivity.class.getName(), next(a).getComponent().getClassName());
        click(a, R.id.login_tv_forgetpasw);
        assertEquals(ForgetPswActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /** 每项输入检查提示原因且不发请求 */
    @Test
    public void inputChecks() {
        // The agreement is not ticked yet, so each login tap shows the agreement toast.
        LoginActivity a = login();
        type(a, R.id.login_name_zh, "zhangsan");
        type(a, R.id.login_name_password, "123456");
        click(a, R.id.login_login);
        assertEquals(a.getString(R.string.regisetr_checked), toast());
        click(a, R.id.login_login_wx);
        assertEquals("请先安装微信", toast());

        click(a, R.id.login_checkbox);
        click(a, R.id.login_up_phone);
        type(a, R.id.login_phone_phone, "");
        click(a, R.id.login_phone_getver);
        assertEquals("请输入手机号", toast());
        type(a, R.id.login_phone_phone, "12345");
        click(a, R.id.login_login);
        assertEquals("请输入正确的手机号", toast());
        type(a, R.id.login_phone_phone, "13800000001");
        click(a, R.id.login_login);
        assertEquals("请先获取验证码", toast());
        // The checks so far sent no request, so the backend has no sms_codes object yet.
        assertFalse(backend.data.has("sms_codes"));
        click(a, R.id.login_phone_getver);
        waitToast("验证码已发送");
        click(a, R.id.login_login);
        assertEquals(a.getString(R.string.code_hint), toast());
        type(a, R.id.login_phone_ver, "12345");
        click(a, R.id.login_login);
        assertEquals("验证码位数有误", toast());
        // The token is unchanged, so none of the rejected attempts logged in.
        assertEquals("token-zhangsan", token("zhangsan"));
    }
}
