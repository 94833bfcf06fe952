/*
 * Robolectric tests of the after-sales screens. They cover the paged refund and return record list
 * and its empty state, and which refund rows RefundTypeActivity offers for each item type and
 * status. They also cover choosing a courier for the return logistics form. Lists are checked by
 * adapter item counts while the main looper runs, and rows are read after a forced layout.
 */
package com.lc.beiluojingtian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.beiluojingtian.AppTest;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.eventbus.OrderItem;
import com.lc.beiluojingtian.recycler.item.MyOrderGoodItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AfterSalesTest extends AppTest {

    /**
     * Measures and lays the view out at 1000 by 8000 px so a RecyclerView creates child views for
     * its rows; without this getChildAt finds none.
     */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 8000);
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Counts adapter items rather than laid-out children. The adapter must already be set, or this
     * throws.
     */
    private static int rows(RefundReturnActivity a) {
        return a.recyclerview.getAdapter().getItemCount();
    }

    @Test
    public void recordsLoadPageByPageAndComeBackAtPageOne() {
        loginAs("zhangsan");
        ActivityController<RefundReturnActivity> controller = Robolectric.buildActivity(RefundReturnActivity.class).setup();
        RefundReturnActivity a = controller.get();
        // Five rows means only the first page has loaded.
        waitFor(() -> rows(a) == 5);
        layout(a.recyclerview);
        assertEquals("保温杯", text(a.recyclerview.getChildAt(0), R.id.after_sale_name));
        assertEquals("退款中", text(a.recyclerview.getChildAt(0), R.id.after_sale_status));
        // 7 > 1 * 5: a second page
        assertTrue(a.smartRefreshLayout.autoLoadMore());
        waitFor(() -> rows(a) == 7);
        // 7 > 2 * 5 is false: no third page
        assertFalse(a.smartRefreshLayout.autoLoadMore());
        // Pausing and resuming reloads from page one, so the count drops from seven back to five.
        controller.pause().resume();
        waitFor(() -> rows(a) == 5);
    }

    /** No records: the empty view; once the member has one, coming back shows the row and the empty view goes. */
    @Test
    public void memberWithoutRecordsSeesTheEmptyView() {
        loginAs("lisi");
        ActivityController<RefundReturnActivity> controller = Robolectric.buildActivity(RefundReturnActivity.class).setup();
        RefundReturnActivity a = controller.get();
        // The empty view exists only after the empty answer arrives, so the wait is on its
        // presence.
        waitFor(() -> a.findViewById(R.id.asy_nothing_title) != null);
        assertEquals(a.getString(R.string.no_order), text(a.getWindow().getDecorView(), R.id.asy_nothing_title));
        // autoRefresh must report false while the empty view is shown.
        assertFalse(a.smartRefreshLayout.autoRefresh());

        // Copies an existing record and gives it lisi's member_id, so coming back finds exactly
        // one row.
        JsonObject record = backend.data.getAsJsonArray("after_sales").get(0).getAsJsonObject().deepCopy();
        record.add("member_id", backend.find("users", "username", "lisi").get("member_id"));
        backend.data.getAsJsonArray("after_sales").add(record);
        controller.pause().resume();
        // Only the empty view may have been shown so far, so the adapter can still be null; hence
        // the null check.
        waitFor(() -> a.recyclerview.getAdapter() != null && rows(a) == 1);
        assertNull(a.findViewById(R.id.asy_nothing_title));
    }

    // type, status, frightstatus, rows shown (k refund, h return), message, status the refund row sends
    private static final String[][] REFUND_TYPES = {
            {"1", "1.1", "0", "k", "wsdh2", "0"},
            {"3", "2.1", "1", "k", "wsdh2", "1"},
            {"1", "2.1", "0", "kh", "wsdh2", "1"},
            {"1", "5.5", "1", "k", "wsdh2", "0"},
            {"3", "5.5", "0", "kh", "wsdh2", "1"},
            {"1", "5.6", "0", "kh", "wsdh2", "4"},
            {"1", "5.7", "0", "kh", "wsdh2", "1"},
            {"1", "3.1", "0", "kh", "wsdh", "2"},
            {"3", "4.1", "0", "kh", "wsdh", "4"},
            {"2", "2.1", "0", "k", "", "0"},
            {"2", "4.1", "0", "h", "wsdh2", ""},
    };

    @Test
    public void refundTypeOffersRowsByTheItemsTypeAndStatus() {
        // Each case builds an item and opens a fresh screen with it. The letters of the visible
        // rows plus the message text are compared as one string: for example "kh" and the wsdh2
        // text.
        for (String[] row : REFUND_TYPES) {
            MyOrderGoodItem item = new MyOrderGoodItem();
            item.goods_name = "保温杯";
            item.price = "39.90";
            item.type = row[0];
            item.status = row[1];
            item.frightstatus = row[2];
            RefundTypeActivity a = Robolectric.buildActivity(RefundTypeActivity.class,
                    new Intent().putExtra("refundItem", item)).setup().get();
            String shown = (a.mRefundTypeTk.getVisibility() == View.VISIBLE ? "k" : "") + (a.mRefundTypeTh.getVisibility() == View.VISIBLE ? "h" : "");
            // An empty message column expects no text. Otherwise "wsdh" or "wsdh2" names the
            // string resource the message must equal.
            String message = row[4].isEmpty() ? "" : a.getString(row[4].equals("wsdh") ? R.string.wsdh : R.string.wsdh2);
            // The joined case row is the failure message, so a mismatch names the failing case.
            assertEquals(String.join(",", row), row[3] + message, shown + a.tv_msg.getText());
            assertEquals("保温杯", a.mRefundTypeGoodtitle.getText().toString());
            assertEquals("39.90", a.mRefundTypeGoodprice.getText().toString());
            for (View v : new View[]{a.mRefundTypeTk, a.mRefundTypeTh}) {
                if (v.getVisibility() == View.VISIBLE) {
                    v.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    Intent next = shadowOf(a).getNextStartedActivity();
                    assertEquals(RefundActivity.class.getName(), next.getComponent().getClassName());
                    // The return row always sends status 2; the refund row sends the case's last
                    // column.
                    assertEquals(v == a.mRefundTypeTh ? "2" : row[5], next.getStringExtra("status"));
                    assertEquals("保温杯", ((MyOrderGoodItem) next.getSerializableExtra("refundItem")).goods_name);
                }
            }
            // Posting OrderItem must finish the screen, so each case ends with that screen closed.
            EventBus.getDefault().post(new OrderItem());
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void chosenCourierShowsInTheReturnLogisticsForm() {
        // The form opens the picker by intent, and the picker is then built from that same intent.
        RefundLogisticsActivity form = Robolectric.setupActivity(RefundLogisticsActivity.class);
        form.mRefundLogisCompany.performClick();
        LogisticsCompanyActivity picker = Robolectric.buildActivity(LogisticsCompanyActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        // five letters, seven companies
        waitFor(() -> picker.delegateAdapter.getItemCount() == 12);
        layout(picker.recyclerview);
        StringBuilder shown = new StringBuilder();
        // The twelve children are a letter header before each group, followed by that group's
        // company names in order.
        for (int i = 0; i < 12; i++) {
            shown.append(((TextView) picker.recyclerview.getChildAt(i)).getText()).append(' ');
        }
        assertEquals("E EMS J 京东物流 S 顺丰速运 申通快递 Y 圆通速递 韵达快递 Z 中通快递 ", shown.toString());
        // Child 5 is 顺丰速运, after E, EMS, J, 京东物流 and S.
        picker.recyclerview.getChildAt(5).performClick();
        assertTrue(picker.isFinishing());
        // The chosen name must land in the form's company field, the second child of that view,
        // and the picker must close.
        assertEquals("顺丰速运", ((TextView) form.mRefundLogisCompany.getChildAt(1)).getText().toString());
    }
}
