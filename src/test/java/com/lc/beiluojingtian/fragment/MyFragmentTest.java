/*
 * Checks the My tab of MainActivity under Robolectric. Each test opens the tab through the bottom
 * navigation, taps rows, and checks which activity starts and with which extras. Login state is
 * set in two ways: by loginAs before the tab opens, and later by UserInfo events posted on the
 * default EventBus, which make the tab change its form. The last test first points the shared Http
 * service at a closed port, so the early loads fail. It then points the service back at the
 * inherited backend's url(), so the next load succeeds.
 */
package com.lc.beiluojingtian.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lc.beiluojingtian.AppTest;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.activity.LoginActivity;
import com.lc.beiluojingtian.activity.MainActivity;
import com.lc.beiluojingtian.activity.MainActivityTest;
import com.lc.beiluojingtian.activity.PrivateStoreOrderActivity;
import com.lc.beiluojingtian.activity.ProfitActivity;
import com.lc.beiluojingtian.activity.SettingActivity;
import com.lc.beiluojingtian.activity.ShopAdmissionActivity;
import com.lc.beiluojingtian.activity.WebActivity;
import com.lc.beiluojingtian.eventbus.UserInfo;

import com.lc.kefu.messagelisten.MessageBackListen;
import com.zcx.helper.http.Http;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;

/**
 * A 1000dp-tall screen lets the RecyclerView lay out more of its rows at once, since it only
 * creates views for rows that fit. The text lookups below search the list's views.
 */
@Config(qualifiers = "h1000dp")
public class MyFragmentTest extends AppTest {

    /**
     * Opens MainActivity, switches to the fifth navigation item and returns the MyFragment it
     * shows. It returns only once the shop-admission text has appeared, which is taken as the sign
     * that the list is filled. Callers log in, if at all, before calling this.
     */
    private MyFragment start() {
        MainActivity main = MainActivityTest.start();
        main.findViewById(R.id.navigation_container).findViewById(R.id.navigation5).performClick();
        MyFragment my = MainActivityTest.fragment(main, MyFragment.class);
        waitFor(() -> findText(my.recyclerView, "店铺入驻") != null);
        return my;
    }


    /** Logged out: the logged-out sections; a tile and the header open the login screen. */
    @Test
    public void loggedOut() {
        MyFragment my = start();
        // The fragment must have put itself into the MessageBackListen singleton as the object
        // getNumListen returns.
        assertEquals(my, MessageBackListen.getIntance().getNumListen());
        assertNotNull(findText(my.recyclerView, "登录/注册"));
        // Logged out, the pending-payment tile shows only its label; in the logged-in test the
        // count follows on a second line.
        assertEquals("待付款", findText(my.recyclerView, "待付款").getText().toString());
        // While logged out, an order tile starts LoginActivity instead of an order list.
        findText(my.recyclerView, "待付款").performClick();
        next(LoginActivity.class);
        findText(my.recyclerView, "登录/注册").performClick();
        next(LoginActivity.class);
    }

    /** Logged in: name (its tap opens settings), order counts and level; the wallet opens the bank page the server gave, tiles open their screens; a UserInfo state 0 shows the logged-out form. */
    @Test
    public void loggedIn() {
        // Logging in before start makes the tab's first load a member's load, so the name, counts
        // and level come from that member's data.
        loginAs("zhangsan");
        MyFragment my = start();
        assertNotNull(findText(my.recyclerView, "张三"));
        findText(my.recyclerView, "张三").performClick();
        next(SettingActivity.class);
        // The count is appended after a line break, giving "待付款\n2" for this member.
        assertEquals("待付款\n2", findText(my.recyclerView, "待付款").getText().toString());
        assertEquals("V2金牌代言人", findText(my.recyclerView, "V2").getText().toString());

        findText(my.recyclerView, "天府银行").performClick();
        // The wallet screen starts only after the server's reply has arrived, so the test polls
        // for a started activity before reading it with next.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent bank = next(WebActivity.class);
        // The "file" extra holds the page address as the server gave it, with this member's id in
        // its query.
        assertEquals("https://bank.example/account?member_id=1", bank.getStringExtra("file"));

        findText(my.recyclerView, "待收货").performClick();
        // The awaiting-receipt tile opens the order list with state 3. The default of 0 makes a
        // missing extra fail the check.
        assertEquals(3, next(PrivateStoreOrderActivity.class).getIntExtra("state", 0));
        findText(my.recyclerView, "店铺入驻").performClick();
        // These extras are strings, not ints: in_state "1" here, and below status "1" and id "7".
        assertEquals("1", next(ShopAdmissionActivity.class).getStringExtra("in_state"));
        // The earnings entry has no text to search for, so it is reached by its view id inside the
        // list.
        my.recyclerView.findViewById(R.id.daiyan_shouyi_click).performClick();
        Intent profit = next(ProfitActivity.class);
        assertEquals("1", profit.getStringExtra("status"));
        assertEquals("7", profit.getStringExtra("id"));

        // A UserInfo with state 0 and an empty token, posted on the default EventBus, switches the
        // tab to the logged-out form, which the wait below confirms.
        UserInfo out = new UserInfo();
        out.state = 0;
        out.token = "";
        EventBus.getDefault().post(out);
        waitFor(() -> findText(my.recyclerView, "登录/注册") != null);
    }

    /** Offline from the start: a login and a logout event before any load succeeded, then the failed loads, throw nothing; the next load fills the tab. */
    @Test
    public void failedFirstLoadAndEarlyEvents() throws Exception {
        // Binding port 0 takes a free port. Closing the socket at the end of the try block leaves
        // that port with no listener, so requests to this service address are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            Http.getInstance().setService("http://localhost:" + closed.getLocalPort() + "/v2.0/");
        }
        // The tab is opened by hand rather than through start(), whose wait for a filled list
        // could not finish while every load fails.
        MainActivity main = MainActivityTest.start();
        main.findViewById(R.id.navigation_container).findViewById(R.id.navigation5).performClick();
        MyFragment my = MainActivityTest.fragment(main, MyFragment.class);
        // A state-1 event and then a state-0 event arrive while no load has yet succeeded.
        for (int state : new int[]{1, 0}) {
            UserInfo event = new UserInfo();
            event.state = state;
            event.token = "";
            EventBus.getDefault().post(event);
        }
        // the loads fail; their callbacks are posted right after the failure is logged
        waitFor(() -> ShadowLog.getLogsForTag("AsyPost").stream().filter(item -> item.msg.endsWith("/my1/index")).count() >= 2);
        // The extra 200 ms lets the callbacks posted after the second logged failure run before
        // assertNothingThrew checks for errors.
        long failed = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() > failed + 200);
        assertNothingThrew();

        // After this, the state-8 event is followed by a load that reaches the backend. Nothing
        // logged in during this test, so the filled tab is the logged-out one.
        Http.getInstance().setService(backend.url());
        UserInfo out = new UserInfo();
        out.state = 8;
        out.token = "";
        EventBus.getDefault().post(out);
        waitFor(() -> findText(my.recyclerView, "登录/注册") != null);
    }
}
