package com.lc.beiluojingtian;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
