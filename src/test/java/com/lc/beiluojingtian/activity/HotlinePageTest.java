/*
 * Checks the hotline page, CustomerServiceActivity, against the shared backend. A dialog shows on
 * opening and goes away once the page is destroyed. The phone row shows the number, and a tap
 * dials it only after CALL_PHONE is granted. The online-chat row opens CustomerActivity, and with
 * an empty hotline a tap shows a toast and starts nothing. click() runs the main looper after each
 * tap, so every tap here is taken.
 */
package com.lc.beiluojingtian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.beiluojingtian.AppTest;
import com.lc.beiluojingtian.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HotlinePageTest extends AppTest {

    @Test
    public void showsTheHotlineDialsItAfterPermissionAndOpensTheChat() {
        ActivityController<CustomerServiceActivity> controller = Robolectric.buildActivity(CustomerServiceActivity.class).setup();
        CustomerServiceActivity activity = controller.get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RelativeLayout phoneRow = activity.findViewById(R.id.khfu_rl_phone);
        waitFor(() -> ((TextView) phoneRow.getChildAt(1)).getText().toString().equals("400-800-1234"));

        click(phoneRow);
        // Before the permission is granted, the first activity the tap starts is not a dial.
        assertNotEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The result is delivered with request code 102; the dial follows only when this code and
        // the granted result match what the page asked for.
        activity.onRequestPermissionsResult(102, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        click(activity.findViewById(R.id.khfu_rl_zxkf));
        assertEquals(CustomerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutANumberATapSaysSo() {
        // An empty hotline in the backend means the page gets no number to dial.
        backend.data.addProperty("hotline", "");
        CustomerServiceActivity activity = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        // phone is filled once the page's request has come back; tapping earlier would test a
        // different case.
        waitFor(() -> activity.phone != null);
        click(activity.findViewById(R.id.khfu_rl_phone));
        // ToastUtils puts its text in its own view
        assertEquals("暂无电话", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // Nothing is dialed or started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** ButterKnife's click listener takes one click until the main looper runs again */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
