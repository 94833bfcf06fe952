/*
 * Checks the multi-store home page under Robolectric. start() opens MainActivity, takes its
 * HomeFragment and waits until the vlayout DelegateAdapter holds sections. One test counts the
 * sections, the cart badge and the new-user popup. It then edits the backend's in-memory data and
 * pulls to refresh, to see both the sections and the badge reload. The other test taps each
 * title-bar control and follows the activity it starts, driving real activity instances where a
 * result has to come back.
 */
package com.lc.beiluojingtian.fragment.home_multiple_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.lc.beiluojingtian.AppTest;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.activity.CityChooseActivity;
import com.lc.beiluojingtian.activity.LoginActivity;
import com.lc.beiluojingtian.activity.MainActivity;
import com.lc.beiluojingtian.activity.MainActivityTest;
import com.lc.beiluojingtian.activity.ScanQRCodeActivity;
import com.lc.beiluojingtian.activity.SearchActivity;
import com.lc.beiluojingtian.fragment.CarFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/**
 * A 2000dp-tall screen lets the RecyclerView lay out more sections at once, so texts from lower
 * sections can be found.
 */
@Config(qualifiers = "h2000dp")
public class HomeFragmentTest extends AppTest {

    /**
     * Kept from start() so a test can later look up other fragments of the same activity, such as
     * the cart tab.
     */
    private MainActivity main;

    private HomeFragment start() {
        main = MainActivityTest.start();
        HomeFragment home = MainActivityTest.fragment(main, HomeFragment.class);
        // An adapter count above zero means the home reply has been turned into sections. The cart
        // badge may still be loading, hence the combined wait in the test.
        waitFor(() -> ((DelegateAdapter) home.recyclerview.getAdapter()).getAdaptersCount() > 0);
        return home;
    }


    /** index/index fills the nine sections, the member's cart count shows, the new-user popup opens; a pull reloads both. */
    @Test
    public void sectionsBadgeAndReload() {
        loginAs("zhangsan");
        HomeFragment home = start();
        assertEquals(9, ((DelegateAdapter) home.recyclerview.getAdapter()).getAdaptersCount());
        // The banner text and the badge come from separate loads, so both are awaited together.
        // contentEquals compares the badge's CharSequence without converting it.
        waitFor(() -> findText(home.recyclerview, "春季上新") != null && "3".contentEquals(home.addcarNumber.getText()));
        assertTrue(home.newPersonDialog.isShowing());

        // Editing the backend's data in place changes what the next loads return without
        // restarting the server. After the refresh, the badge is expected to move from 3 to 6.
        backend.data.getAsJsonObject("home").getAsJsonArray("banner").get(0).getAsJsonObject().addProperty("title", "夏季特卖");
        backend.data.getAsJsonObject("carts").getAsJsonArray("1").get(0).getAsJsonObject().addProperty("number", 5);
        backend.data.getAsJsonObject("home").getAsJsonArray("limit").get(0).getAsJsonObject().addProperty("title", "限量黑米");
        home.smartRefreshLayout.autoRefresh();
        waitFor(() -> findText(home.recyclerview, "夏季特卖") != null && "6".contentEquals(home.addcarNumber.getText()));
        // This text must no longer appear after the refresh, showing that the sections were
        // replaced rather than appended to.
        assertNull(findText(home.recyclerview, "有机大米"));
    }

    /** The located city shows, the city chooser hands back another, search opens with type 0, scan (camera granted) toasts the code, payment code and the popup's button ask for login, the cart button opens the cart tab. */
    @Test
    public void titleClicks() {
        // The location fix is set before start so that the page's first location request gets this
        // city. It is cleared once the page is up.
        AMapLocationClient.setFix(new AMapLocation(30.27, 120.15, "浙江省", "杭州市", "西湖区", "中国", "", ""));
        HomeFragment home = start();
        AMapLocationClient.setFix(null);
        assertEquals("杭州市", ((TextView) home.title.getChildAt(0)).getText().toString());
        home.title.performClick();
        // The chooser is built from the very intent the title tap started, so choosing a row can
        // hand its city back to the home page.
        CityChooseActivity chooser = Robolectric.buildActivity(CityChooseActivity.class, next(CityChooseActivity.class)).setup().get();
        ((ListView) chooser.findViewById(R.id.city_list)).performItemClick(null, 1, 1);
        assertEquals("上海市", ((TextView) home.title.getChildAt(0)).getText().toString());
        // Choosing row position 1, the second city, must rename the title and finish the chooser.
        assertTrue(chooser.isFinishing());

        home.search.performClick();
        // The default of -1 keeps a missing extra from passing as type 0.
        assertEquals(0, next(SearchActivity.class).getIntExtra("type", -1));

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // With the camera already granted, the scan button opens the scanner at once. The test
        // then hands the scanner a decoded code directly instead of a camera image.
        app.grantPermissions(Manifest.permission.CAMERA);
        home.sys.performClick();
        Robolectric.buildActivity(ScanQRCodeActivity.class, next(ScanQRCodeActivity.class)).setup().get().decoded("QR-123");
        assertEquals("QR-123", toast());

        // This test never logs in, so both the payment code and the popup's claim button lead to
        // LoginActivity, and the claim also closes the popup.
        home.fkm.performClick();
        next(LoginActivity.class);
        home.newPersonDialog.findViewById(R.id.new_person_get).performClick();
        next(LoginActivity.class);
        assertFalse(home.newPersonDialog.isShowing());

        home.addcar.performClick();
        // Idling the main looper runs the pending fragment transaction, so isHidden reflects the
        // switch to the cart tab.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MainActivityTest.fragment(main, CarFragment.class).isHidden());
    }
}
