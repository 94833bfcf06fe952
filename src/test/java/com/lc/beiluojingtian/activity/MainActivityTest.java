/*
 * Robolectric tests for the main screen. `start` builds a fully set-up MainActivity, and
 * `fragment` finds one of its tab fragments by the class name used as the fragment's tag; other
 * test classes reuse both helpers. The first test checks the five-tab bar: its labels, switching
 * the shown fragment by a tap and by a posted MainItem event, the tab text colours, and the
 * notification channel. The second test raises the version in the test backend's data and checks
 * that only a launch after that shows the update dialog, whose button starts a view intent.
 */
package com.lc.beiluojingtian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lc.beiluojingtian.AppTest;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.eventbus.MainItem;
import com.lc.beiluojingtian.fragment.CarFragment;
import com.lc.beiluojingtian.fragment.MyFragment;
import com.lc.beiluojingtian.fragment.home_multiple_new.HomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTest {

    /**
     * setup() runs create, start and resume, so anything the activity asks for at launch has
     * already begun when this returns. OpenStoreTest calls it and then waits for the preferences
     * that the launch fills in.
     */
    public static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * This relies on each tab fragment being added with its class name as tag. When no such
     * fragment exists, cls.cast returns null rather than throwing, and the next call on the result
     * fails instead.
     */
    public static <F extends Fragment> F fragment(MainActivity main, Class<F> cls) {
        return cls.cast(main.getSupportFragmentManager().findFragmentByTag(cls.getName()));
    }

    /** The multi-store bar's five tabs; a tap and a MainItem event show their tab's fragment. */
    @Test
    public void tabsShowTheirFragments() {
        MainActivity main = start();
        View bar = main.findViewById(R.id.navigation_container);
        String[] labels = {"首页", "分类", "附近商家", "购物车", "我的"};
        int[] ids = {R.id.navigation1, R.id.navigation2, R.id.navigation3, R.id.navigation4, R.id.navigation5};
        // Labels and ids are paired by index, so both arrays must stay in the bar's left-to-right
        // order.
        for (int i = 0; i < 5; i++) {
            assertEquals(labels[i], ((TextView) bar.findViewById(ids[i])).getText().toString());
        }
        // While the five-tab bar is shown, the single-store bar stays gone and the first tab's
        // fragment is the one that is not hidden.
        assertEquals(View.GONE, main.ll_single_navigation_bar.getVisibility());
        assertFalse(fragment(main, HomeFragment.class).isHidden());

        bar.findViewById(R.id.navigation5).performClick();
        // Idling the main looper runs work the click posted, such as the fragment transaction,
        // before isHidden is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment(main, MyFragment.class).isHidden());
        assertTrue(fragment(main, HomeFragment.class).isHidden());
        // The tapped tab and the tab it replaced take different colours. The test compares
        // resolved colour values, not resource ids.
        assertEquals(main.getColor(R.color.e7), ((TextView) bar.findViewById(R.id.navigation5)).getCurrentTextColor());
        assertEquals(main.getColor(R.color.ae), ((TextView) bar.findViewById(R.id.navigation1)).getCurrentTextColor());

        // MainItem(3) picks the fourth tab by zero-based index, so the cart fragment must become
        // the visible one.
        EventBus.getDefault().post(new MainItem(3));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment(main, CarFragment.class).isHidden());
        // Startup also creates notification channel "1".
        assertNotNull(main.getSystemService(NotificationManager.class).getNotificationChannel("1"));
    }

    /** A server version above the app's (1) shows the update dialog, whose button opens the store page; an equal one shows none. */
    @Test
    public void updateDialogOnlyForANewerVersion() {
        // The first launch uses the backend's default version. The later count of exactly one
        // alert dialog proves that this launch added none.
        start();
        // Version 2 is above the app's version 1, so the next launch must offer the update.
        backend.data.addProperty("app_version", 2);
        start();
        // The version check answers asynchronously, so the test polls until a dialog exists.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("最新版本号：2", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button starts a view intent for the app's store page, which the application
        // shadow records.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://sj.qq.com/myapp/detail.htm?apkName=com.lc.beiluojingtian.project", store.getDataString());
    }
}
