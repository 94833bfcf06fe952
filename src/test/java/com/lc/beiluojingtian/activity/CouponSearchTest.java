/*
 * Checks that screens set up only by view binding open with their views assigned. Also checks that
 * the coupon centre's two backend lists come back as the expected row types. Each coupon row is
 * reduced to its id, a short row type and its state, so a whole list compares as one string.
 */
package com.lc.beiluojingtian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lc.beiluojingtian.AppTest;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.conn.CouponCenterExchangePost;
import com.lc.beiluojingtian.conn.CouponCenterGetPost;
import com.lc.beiluojingtian.fragment.RushGoodRecFragment;
import com.lc.beiluojingtian.recycler.item.CouponItem;
import com.lc.beiluojingtian.view.MyRecyclerview;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class CouponSearchTest extends AppTest {

    @Test
    public void bindingOnlyScreensOpenWithTheirViews() {
        CouponActivity coupon = Robolectric.setupActivity(CouponActivity.class);
        assertNotNull(coupon.mCouponTab);
        assertNotNull(coupon.allBarBottomView);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("type", 0)).setup().get();
        assertNotNull(search.mSearchHistoryList);
        RushGoodRecFragment rush = new RushGoodRecFragment();
        // commitNow attaches the fragment immediately, so its view already exists for the check.
        search.getSupportFragmentManager().beginTransaction().add(rush, null).commitNow();
        assertTrue(rush.getView().findViewById(R.id.rush_good_list) instanceof MyRecyclerview);
    }

    /**
     * Every item must be a CouponItem.Row, or the cast throws. A class named CouponOneItem with id
     * 1 and state 0 would be written "1:One0 ".
     */
    private static String rows(List<Item> list) {
        StringBuilder s = new StringBuilder();
        for (Item item : list) {
            CouponItem c = ((CouponItem.Row) item).couponItem;
            s.append(c.coupon_id).append(item.getClass().getSimpleName().replace("Coupon", ":").replace("Item", "")).append(c.state).append(' ');
        }
        return s.toString();
    }

    @Test
    public void couponCentreRowsFollowHoldingStartTimeAndStock() {
        loginAs("zhangsan");
        // Both requests run at once. Each callback fills its own slot, and waitFor runs the looper
        // until both slots are set.
        String[] got = new String[2];
        new CouponCenterGetPost(new AsyCallBack<CouponCenterGetPost.Info>() {
            @Override
            public void onSuccess(String toast, int what, CouponCenterGetPost.Info info) {
                got[0] = rows(info.list);
            }
        }).execute();
        new CouponCenterExchangePost(new AsyCallBack<CouponCenterExchangePost.Info>() {
            @Override
            public void onSuccess(String toast, int what, CouponCenterExchangePost.Info info) {
                got[1] = rows(info.list);
            }
        }).execute();
        waitFor(() -> got[0] != null && got[1] != null);
        // 2 is held, 3 and 7 start in 2030, 4 and 8 are out of stock
        assertEquals("1:One0 2:One1 3:Two0 4:Four0 5:One0 6:One0 7:Two0 8:Four0 ", got[0]);
        // 11 is exchanged out
        assertEquals("9:Five0 10:Five0 11:Six0 12:Five0 ", got[1]);
    }
}
