/*
 * Robolectric tests for the password-login, settings and balance screens against the test backend.
 * They check which screen each row opens, what settings shows for a logged-in member, signing out,
 * cancelling the account, and the balance refresh. Each test logs in by saving a backend user's
 * token, builds the activity, clicks views by id and checks the next started activity. Dialog
 * confirmations go through affirm.
 */
package com.lc.beiluojingtian.activity;

import static com.lc.beiluojingtian.activity.LoginActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.beiluojingtian.AppTest;
import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AccountScreensTest extends AppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Takes the next started activity off this activity's queue, so each check consumes one
     * intent. With nothing queued, getComponent is called on null and throws NullPointerException.
     */
    private static String opened(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Clicks the positive button of the newest dialog. waitFor with an always-true condition then
     * just idles the main looper once, so posted work runs.
     */
    private static void affirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    @Test
    public void loginPasswordRowsAskForLogin() {
        LoginPswActivity a = Robolectric.buildActivity(LoginPswActivity.class).setup().get();
        // Before login this row leads to the login screen; after loginAs the same row opens the
        // password change screen.
        click(a, R.id.change_psw);
        assertEquals(LoginActivity.class.getName(), opened(a));
        loginAs("zhangsan");
        click(a, R.id.change_psw);
        assertEquals(ChangePswActivity.class.getName(), opened(a));
        click(a, R.id.forget_psw);
        assertEquals(ForgetPswActivity.class.getName(), opened(a));
    }

    @Test
    public void settingShowsTheMemberAndOpensRows() {
        loginAs("zhangsan");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The nickname arrives from the backend asynchronously, so the test waits for it before
        // reading the other fields.
        waitFor(() -> text(a, R.id.setting_nickname).equals("张三"));
        assertEquals("用户名:zhangsan", text(a, R.id.setting_username));
        click(a, R.id.setting_address);
        assertEquals(AddressActivity.class.getName(), opened(a));
        click(a, R.id.setting_connect);
        Intent connect = shadowOf(a).getNextStartedActivity();
        assertEquals(AccountAssociationActivity.class.getName(), connect.getComponent().getClassName());
        // The association screen is built from the exact intent the settings row sent.
        AccountAssociationActivity association = Robolectric.buildActivity(AccountAssociationActivity.class, connect).setup().get();
        assertEquals(a.getString(R.string.wechat), association.mAccountWx.getText().toString());
        click(a, R.id.setting_myinfomation);
        assertEquals(PersonalInfoActivity.class.getName(), opened(a));
        click(a, R.id.setting_copyright);
        assertEquals(ShopIdentificationActivity.class.getName(), opened(a));
        click(a, R.id.setting_user_private);
        assertEquals(Web2Activity.class.getName(), opened(a));

        // Clearing the cache asks for confirmation first. After OK, the size label, the third
        // child of the row, must read 0K.
        click(a, R.id.setting_clear);
        affirm();
        assertEquals("已清除缓存", toast());
        assertEquals("0K", ((TextView) ((RelativeLayout) a.findViewById(R.id.setting_clear)).getChildAt(2)).getText().toString());
    }

    @Test
    public void signOut() {
        loginAs("zhangsan");
        LoginActivityTest.Events events = new LoginActivityTest.Events();
        EventBus.getDefault().register(events);
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity a = c.get();
        click(a, R.id.setting_quit);
        affirm();
        // Unregistering before the asserts means a failing assert cannot leave the subscriber on
        // the shared default bus for later tests.
        EventBus.getDefault().unregister(events);
        // Signing out must deliver an event with state 8, clear the saved token, finish the screen
        // and open login.
        assertEquals(8, events.last.state);
        assertEquals("", BaseApplication.BasePreferences.getToken());
        assertTrue(a.isFinishing());
        assertEquals(LoginActivity.class.getName(), opened(a));
        c.destroy();
    }

    @Test
    public void cancelledAccountCannotLogIn() {
        loginAs("zhangsan");
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity a = c.get();
        click(a, R.id.setting_security2);
        affirm();
        // Cancellation goes through a request, so the test waits until some screen has started
        // before taking it off the queue.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), opened(a));
        assertEquals("", BaseApplication.BasePreferences.getToken());
        c.destroy();

        // Logging in again with the old password must now be refused with the cancelled-account
        // toast.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivityTest.passwordLogin(login, "zhangsan", "123456");
        waitFor(() -> "账号已注销".equals(toast()));
    }

    @Test
    public void balance() {
        loginAs("zhangsan");
        // The balance comes from the money extra and is shown verbatim.
        ActivityController<AccountBalanceActivity> c = Robolectric.buildActivity(AccountBalanceActivity.class,
                new Intent().putExtra("money", "12.00")).setup();
        AccountBalanceActivity a = c.get();
        assertEquals("12.00", text(a, R.id.account_money));
        click(a, R.id.title_right_name);
        assertEquals(AccountDetailsActivity.class.getName(), opened(a));
        click(a, R.id.account_recharge);
        assertEquals(RechargeActivity.class.getName(), opened(a));
        click(a, R.id.balance_cash_withdrawal);
        Intent deposit = shadowOf(a).getNextStartedActivity();
        assertEquals(DepositActivity.class.getName(), deposit.getComponent().getClassName());
        // Withdrawal passes type 1 and the current balance on to the next screen.
        assertEquals("1", deposit.getStringExtra("type"));
        assertEquals("12.00", deposit.getStringExtra("money"));

        // 充值页在最上面时收到 UserInfo：重新取余额
        backend.find("users", "username", "zhangsan").addProperty("money", "88.50");
        Robolectric.buildActivity(RechargeActivity.class).setup();
        EventBus.getDefault().post(new UserInfo());
        // The refetch is asynchronous, so the test waits for the backend's changed money, 88.50,
        // to show on the balance screen.
        waitFor(() -> text(a, R.id.account_money).equals("88.50"));
        c.destroy();
    }
}
