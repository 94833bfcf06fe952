package com.lc.beiluojingtian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Base of the app's tests: the backend replacement on a free port, the app pointed at it by its setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final Backend backend = Backend.start(0);

    static {
        System.setProperty("beiluojingtian.service", backend.url());
    }

    @Before
    public void resetBackend() {
        backend.reset();
        // 第一个测试的 BaseApplication 在本类的 static 块之前建好，读到的是默认地址
        com.zcx.helper.http.Http.getInstance().setService(backend.url());
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Saves the token of a user of the backend's data, as a login does. */
    protected static void loginAs(String username) {
        for (com.google.gson.JsonElement user : backend.data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("username").getAsString().equals(username)) {
                if (!user.getAsJsonObject().has("token") || user.getAsJsonObject().get("token").getAsString().isEmpty()) {
                    user.getAsJsonObject().addProperty("token", "token-" + username);
                }
                BaseApplication.BasePreferences.saveToken(user.getAsJsonObject().get("token").getAsString());
                BaseApplication.BasePreferences.saveMemberId(user.getAsJsonObject().get("member_id").getAsString());
                return;
            }
        }
        fail("no user " + username);
    }

    /** The first TextView under view whose text contains text, or null. */
    protected static TextView findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The latest toast's text (ToastUtils shows it in its own view). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return findText(toast.getView(), "").getText().toString();
    }

    /** Fails if a listener threw: request callbacks, panels and EventBus catch what their listeners throw and log it. */
    protected static void assertNothingThrew() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.throwable instanceof RuntimeException || item.msg.startsWith("Could not dispatch event")) {
                fail(item.tag + ": " + item.msg + " " + item.throwable);
            }
        }
    }

    /** The next screen started (after the main looper ran), which must be screen. */
    protected static Intent next(Class<?> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
