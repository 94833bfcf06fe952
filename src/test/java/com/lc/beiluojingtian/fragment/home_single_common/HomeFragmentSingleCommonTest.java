/*
 * Checks the single-store home page. The static AppConfig.isMoreStore is set to "1" before each
 * test, so MainActivity shows the single-store bar and HomeFragmentSingleCommon. It is set back to
 * "0" after each test, so later tests run in multi-store mode again. start() waits for the
 * sections the same way the multi-store test does. The tests then check the layout, a failed
 * refresh and the title-bar buttons.
 */
package com.lc.beiluojingtian.fragment.home_single_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lc.beiluojingtian.AppConfig;
import com.lc.beiluojingtian.AppTest;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.activity.MainActivity;
import com.lc.beiluojingtian.activity.MainActivityTest;
import com.lc.beiluojingtian.activity.ScanQRCodeActivity;
import com.lc.beiluojingtian.activity.WebActivity;
import com.lc.beiluojingtian.fragment.CarFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeFragmentSingleCommonTest extends AppTest {

    private MainActivity main;

    @Before
    public void singleStore() {
        AppConfig.isMoreStore = "1";
    }

    @After
    public void multiStore() {
        AppConfig.isMoreStore = "0";
    }

    private HomeFragmentSingleCommon start() {
        main = MainActivityTest.start();
        HomeFragmentSingleCommon home = MainActivityTest.fragment(main, HomeFragmentSingleCommon.class);
        waitFor(() -> ((DelegateAdapter) home.recyclerview.getAdapter()).getAdaptersCount() > 0);
        return home;
    }

    /** The single bar's four tabs and the store's ten sections with the popup; a reply with code ≠ 0 has its message toasted. */
    @Test
    public void sectionsAndFailedReload() {
        HomeFragmentSingleCommon home = start();
        assertEquals(View.VISIBLE, main.ll_single_navigation_bar.getVisibility());
        // The fourth item of the single-store bar must be labelled 我的.
        assertEquals("我的", findText(main.findViewById(R.id.navigation_container_single).findViewById(R.id.navigation4), "").getText().toString());
        assertEquals(10, ((DelegateAdapter) home.recyclerview.getAdapter()).getAdaptersCount());
        assertTrue(home.newPersonDialog.isShowing());

        // Removing the home_single area makes the next home reply fail with its message toasted.
        // The ten sections from the first load must stay.
        backend.data.remove("home_single");
        home.smartRefreshLayout.autoRefresh();
        waitFor(() -> "首页未设置".equals(toast()));
        assertEquals(10, ((DelegateAdapter) home.recyclerview.getAdapter()).getAdaptersCount());
    }

    /** Logged in, the payment code opens its page with the saved parameter; scan explains the camera and toasts the code; the cart button opens the cart tab. */
    @Test
    public void titleClicks() {
        loginAs("zhangsan");
        HomeFragmentSingleCommon home = start();
        // Logged in, the payment code opens the web page directly rather than LoginActivity. Its
        // address carries the saved parameter and index=1.
        home.fkm.performClick();
        assertEquals("https://shop.example/v2.0/my/index_web?parameter=1&index=1", next(WebActivity.class).getStringExtra("file"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Unlike the multi-store page, this one shows a dialog with the camera-authority text even
        // when the permission is already granted, and still starts the scanner.
        home.sys.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.authority_camera), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        Robolectric.buildActivity(ScanQRCodeActivity.class, next(ScanQRCodeActivity.class)).setup().get().decoded("QR-9");
        assertEquals("QR-9", toast());

        home.addcar.performClick();
        // Idling lets the fragment switch commit before the cart tab is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MainActivityTest.fragment(main, CarFragment.class).isHidden());
    }
}
