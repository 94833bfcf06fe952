package com.lc.beiluojingtian.activity;

import static com.lc.beiluojingtian.activity.LoginActivityTest.click;
import static com.lc.beiluojingtian.activity.LoginActivityTest.toast;
import static com.lc.beiluojingtian.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.lc.beiluojingtian.AppTest;
import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WriteverActivityTest extends AppTest {

    private static String code(String phone) {
        return backend.data.getAsJsonObject("sms_codes").get(phone + ":1").getAsString();
    }

    @Test
    public void codeOpensSetPassword() throws Exception {
        WriteverActivity a = Robolectric.buildActivity(WriteverActivity.class,
                new Intent().putExtra("phone", "13800000001")).setup().get();
        assertEquals("138****0001", ((TextView) a.findViewById(R.id.writever_phone)).getText().toString());
        click(a, R.id.writever_get_verification);
        waitFor(() -> "验证码已发送".equals(toast()));
        // 取码后不会自己去校验（空的）验证码
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals("验证码已发送", toast());

        type(a, R.id.writever_ed_ma, code("13800000001"));
        click(a, R.id.writever_next);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SetPswActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(code("13800000001"), next.getStringExtra("code"));
    }

    @Test
    public void codeBindsThePhone() {
        loginAs("wangwu");
        WriteverActivity2 a = Robolectric.buildActivity(WriteverActivity2.class,
                new Intent().putExtra("phone", "13900000003").putExtra("username", "wangwu")).setup().get();
        click(a, R.id.writever_get_verification);
        waitFor(() -> "验证码已发送".equals(toast()));
        type(a, R.id.writever_ed_ma, code("13900000003"));
        click(a, R.id.writever_next);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("绑定成功", toast());
        assertEquals("13900000003", backend.find("users", "username", "wangwu").get("phone").getAsString());
        assertEquals("13900000003", BaseApplication.BasePreferences.getPhone());
        assertEquals(backend.find("users", "username", "wangwu").get("token").getAsString(), BaseApplication.BasePreferences.getToken());
    }

    /** 验证码为空、位数不对都不发请求；联系客服：没有号码时提示，有号码时授权后拨号 */
    @Test
    public void checksAndContact() {
        WriteverActivity a = Robolectric.buildActivity(WriteverActivity.class,
                new Intent().putExtra("phone", "13800000001")).setup().get();
        click(a, R.id.writever_next);
        assertEquals(a.getString(R.string.code_hint), toast());
        type(a, R.id.writever_ed_ma, "12345");
        click(a, R.id.writever_next);
        assertEquals("验证码位数有误", toast());
        assertNull(shadowOf(a).getNextStartedActivity());

        click(a, R.id.writever_connect_kf);
        assertEquals("未设置联系电话", toast());
        RuntimeEnvironment.getApplication().getSharedPreferences("base", 0).edit().putString("contact", "4000000000").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(a, R.id.writever_connect_kf);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        WriteverActivity2 b = Robolectric.buildActivity(WriteverActivity2.class,
                new Intent().putExtra("phone", "13800000001")).setup().get();
        click(b, R.id.writever_connect_kf);
        assertEquals("tel:4000000000", shadowOf(b).getNextStartedActivity().getDataString());
    }
}
