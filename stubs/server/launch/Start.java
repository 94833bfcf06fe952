// Start command: runs the app under Robolectric as a phone would (backend and chat server replacements, BaseApplication, the launcher screen) and prints what it shows.
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonElement;
import com.lc.beiluojingtian.AppConfig;
import com.lc.beiluojingtian.BaseApplication;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.ChatServer;

/**
 * mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=launch.Start [-Dexec.args="store=1 user=zhangsan tab=5"]
 * store: AppConfig.isMoreStore; user: a user of the backend's data logged in before the start; tab: the tab tapped after the start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        for (String arg : args) {
            String[] kv = arg.split("=", 2);
            System.setProperty("start." + kv[0], kv[1]);
        }
        Backend backend = Backend.start(0);
        System.setProperty("beiluojingtian.service", backend.url());
        System.setProperty("beiluojingtian.costomer", ChatServer.start(backend).url());
        for (JsonElement user : backend.data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("username").getAsString().equals(System.getProperty("start.user"))) {
                System.setProperty("start.token", user.getAsJsonObject().get("token").getAsString());
                System.setProperty("start.member_id", user.getAsJsonObject().get("member_id").getAsString());
            }
        }
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Request.method(Start.class, "start"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        AppConfig.isMoreStore = System.getProperty("start.store", AppConfig.isMoreStore);
        if (System.getProperty("start.token") != null) {
            BaseApplication.BasePreferences.saveToken(System.getProperty("start.token"));
            BaseApplication.BasePreferences.saveMemberId(System.getProperty("start.member_id"));
        }
        // 手机的定位
        AMapLocationClient.setFix(new AMapLocation(30.66, 104.07, "四川省", "成都市", "武侯区", "中国", "人民南路", "四川省成都市人民南路"));
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        print(controller.get());
        String tab = System.getProperty("start.tab");
        if (tab != null) {
            shown(controller.get().getWindow().getDecorView(), context.getResources().getIdentifier("navigation" + tab, "id", context.getPackageName())).performClick();
            print(controller.get());
        }
    }

    /** 等请求回来，再打印页面和弹出的对话框上显示的 view */
    private static void print(Activity activity) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== " + (dialog.getClass().isAnonymousClass() ? dialog.getClass().getSuperclass() : dialog.getClass()).getSimpleName());
                print(dialog.getWindow().getDecorView(), "");
            }
        }
    }

    /** 显示着的 id 为 id 的 view */
    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString().replace('\n', ' ') : "";
        if (view.getId() != View.NO_ID || !text.isEmpty()) {
            String id = "";
            try {
                id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "#" + Integer.toHexString(view.getId());
            }
            System.out.println(indent + id + (text.isEmpty() ? "" : " \"" + text + "\""));
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
