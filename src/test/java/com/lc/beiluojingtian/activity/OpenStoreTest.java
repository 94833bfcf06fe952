/*
 * Robolectric tests for opening a store. The shop admission screen leads to the create-store form;
 * the form's category and region rows open picker screens that write the choice back, and its
 * create button posts the form to the test backend. Every activity is built through `open`, which
 * keeps the controller so the after method can pause, stop and destroy it. `next` reads the intent
 * that the previous screen started and builds the target from it. Other tests cover input
 * filtering, when the create button is active, a region prefilled from saved preferences, the
 * article and hotline links, and the qualification image screen.
 */
package com.lc.beiluojingtian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;
import com.lc.beiluojingtian.AppTest;
import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class OpenStoreTest extends AppTest {

    /**
     * Controllers of every activity built in one test, in build order, so teardown reaches each of
     * them.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @org.junit.After
    public void destroy() {
        // ShopAddressActivity stays on EventBus until destroyed
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    /** 打开 from 刚启动的页面 */
    private <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // built only once. The class check fails the test when the click started some other
        // screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    static void click(View view) {
        // Idling before the click runs pending posted work, and idling after runs whatever the
        // click posted.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 等列表显示出以 text 开头的一行并点击它 */
    static void clickRow(Activity activity, int list, String text) {
        RecyclerView rv = activity.findViewById(list);
        // A one-element array lets the lambda record the matching row, because a lambda cannot
        // assign a local variable.
        View[] row = new View[1];
        waitFor(() -> {
            // Each poll measures and lays out the list at a fixed 480 by 2000 size so the adapter
            // binds its rows as children; without layout the RecyclerView has no children to
            // search.
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 2000);
            for (int i = 0; i < rv.getChildCount(); i++) {
                // Every child is cast to TextView, so this works only for lists whose row view is
                // itself the text. When several rows match, the last one wins.
                if (((TextView) rv.getChildAt(i)).getText().toString().startsWith(text)) row[0] = rv.getChildAt(i);
            }
            return row[0] != null;
        });
        click(row[0]);
    }

    private static String value(Activity activity, int row) {
        // This reads the second child of the row's layout as the shown value, so the row's child
        // order must not change.
        return ((TextView) ((ViewGroup) activity.findViewById(row)).getChildAt(1)).getText().toString();
    }

    private static boolean canCreate(CreateStoreActivity activity) {
        // The button counts as active when its background was not made from the drawable the form
        // shows while incomplete. The check reads the drawable's source resource, not the view's
        // enabled state.
        return shadowOf(activity.mCreateStoreCreate.getBackground()).getCreatedFromResId() != R.drawable.solid_d8_corner7;
    }

    /** ToastUtils 的提示文字在它自己的 view 里 */
    protected static String toast() {
        // Returns null when no toast has been shown, which tests use to prove that a click sent no
        // request.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static JsonObject user(String username) {
        // Reads the backend's record for the user; a created store appears under its "store"
        // object.
        return backend.find("users", "username", username);
    }

    /**
     * The login and saved phone are set before the form opens, because the created store's phone
     * is expected to equal the saved one.
     */
    private CreateStoreActivity createStore() {
        loginAs("zhangsan");
        BaseApplication.BasePreferences.savePhone("13800000001");
        return open(CreateStoreActivity.class, null);
    }

    @Test
    public void createStoreWithCategoryAndRegionPickers() {
        loginAs("zhangsan");
        BaseApplication.BasePreferences.savePhone("13800000001");
        Activity admission = open(ShopAdmissionActivity.class, null);
        // The admission screen's create button must start CreateStoreActivity, which is then built
        // from that same intent.
        click(admission.findViewById(R.id.shop_admission_create));
        CreateStoreActivity activity = next(admission, CreateStoreActivity.class);
        activity.mCreateStoreName.setText("小张的店");

        click(activity.mCreateStoreMainproject);
        MainProjectActivity project = next(activity, MainProjectActivity.class);
        clickRow(project, R.id.project_rec, "食品生鲜");
        // Picking a category closes the picker, and the form row then shows the chosen name.
        assertTrue(project.isFinishing());
        assertEquals("食品生鲜", value(activity, R.id.create_store_mainproject));

        click(activity.mCreateStoreArea);
        ShopAddressActivity region = next(activity, ShopAddressActivity.class);
        // The region picker is walked as province, then city, then district, each list filling
        // after the previous pick. Picking the district closes the picker, and the form shows all
        // three names joined.
        clickRow(region, R.id.address_choose_privince, "广东省");
        clickRow(region, R.id.address_choose_city, "深圳市");
        clickRow(region, R.id.address_choose_area, "南山区");
        assertTrue(region.isFinishing());
        assertEquals("广东省深圳市南山区", value(activity, R.id.create_store_area));

        activity.mCreateStoreAddress.setText("科技园1号");
        click(activity.mCreateStoreCreate);
        // Creation goes through the backend asynchronously, so the test waits until the form
        // finishes.
        waitFor(activity::isFinishing);
        assertEquals("创建成功", toast());
        // Success also finishes the admission screen and sends a broadcast whose "type" extra is
        // 4.
        assertTrue(admission.isFinishing());
        assertEquals(4, shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getIntExtra("type", 0));
        JsonObject store = user("zhangsan").getAsJsonObject("store");
        // The backend stores the category as its id, "2" for this pick, and keeps only the
        // district as the area.
        assertEquals("2", store.get("category").getAsString());
        assertEquals("南山区", store.get("area").getAsString());
        assertEquals("科技园1号", store.get("address").getAsString());
        assertEquals("13800000001", store.get("phone").getAsString());
    }

    @Test
    public void createIsActiveOnlyWhenAllFieldsAreSetAndNameAddressAreFiltered() {
        CreateStoreActivity activity = createStore();
        // Spaces, hyphens and punctuation are removed as the text is set: "A b-1店!" becomes
        // "Ab1店", and the address loses its space and trailing comma.
        activity.mCreateStoreName.setText("A b-1店!");
        assertEquals("Ab1店", activity.mCreateStoreName.getText().toString());
        activity.mCreateStoreAddress.setText("科技园 1号，");
        assertEquals("科技园1号", activity.mCreateStoreAddress.getText().toString());

        click(activity.mCreateStoreMainproject);
        clickRow(next(activity, MainProjectActivity.class), R.id.project_rec, "服装鞋包");
        // 没保存过地区：地区仍是提示，不能创建，点击不发请求
        assertEquals(activity.getString(R.string.qxzszdq), value(activity, R.id.create_store_area));
        assertFalse(canCreate(activity));
        click(activity.mCreateStoreCreate);
        assertNull(toast());

        click(activity.mCreateStoreArea);
        ShopAddressActivity region = next(activity, ShopAddressActivity.class);
        clickRow(region, R.id.address_choose_privince, "浙江省");
        clickRow(region, R.id.address_choose_city, "杭州市");
        clickRow(region, R.id.address_choose_area, "西湖区");
        // With name, address, category and region all set, the button turns active. Clearing
        // either text field turns it off again, so the check follows text changes.
        assertTrue(canCreate(activity));
        activity.mCreateStoreName.setText("");
        assertFalse(canCreate(activity));
        activity.mCreateStoreName.setText("店");
        activity.mCreateStoreAddress.setText("");
        assertFalse(canCreate(activity));
    }

    /** Name, address and category filled in, then 创建 */
    private void fillAndCreate(CreateStoreActivity activity) {
        activity.mCreateStoreName.setText("小张的店");
        activity.mCreateStoreAddress.setText("文三路1号");
        click(activity.mCreateStoreMainproject);
        clickRow(next(activity, MainProjectActivity.class), R.id.project_rec, "服装鞋包");
        click(activity.mCreateStoreCreate);
    }

    /** The region of the home page's location fix pre-fills the form, and the backend takes it. */
    @Test
    public void regionOfALocationFixIsPreFilledAndAccepted() {
        // This fix gives a province, city and district for the main screen to save. The test waits
        // until the district is stored, then clears the fix so later screens get none.
        AMapLocationClient.setFix(new AMapLocation(30.27, 120.15, "浙江省", "杭州市", "西湖区", "中国", "", ""));
        MainActivityTest.start();
        waitFor(() -> !BaseApplication.BasePreferences.readDistrict().isEmpty());
        AMapLocationClient.setFix(null);
        CreateStoreActivity activity = createStore();
        // The form opens with the three saved parts joined as its region.
        assertEquals("浙江省杭州市西湖区", value(activity, R.id.create_store_area));
        fillAndCreate(activity);
        waitFor(activity::isFinishing);
        // The backend accepts the prefilled region and stores its district as the area.
        assertEquals("西湖区", user("zhangsan").getAsJsonObject("store").get("area").getAsString());
    }

    @Test
    public void partlySavedRegionIsRefusedByTheBackend() {
        // Only province and city are saved, with no district. The form still shows them, but the
        // backend refuses the request with its region message, the form stays open and no store is
        // saved.
        BaseApplication.BasePreferences.saveProvince("广东省");
        BaseApplication.BasePreferences.saveCity("广州市");
        CreateStoreActivity activity = createStore();
        assertEquals("广东省广州市", value(activity, R.id.create_store_area));
        fillAndCreate(activity);
        waitFor(() -> toast() != null);
        assertEquals("请选择所在地区", toast());
        assertFalse(activity.isFinishing());
        assertNull(user("zhangsan").get("store"));
    }

    /** The hotline the app asked for at its start shows and is dialled without commas; the two articles open. */
    @Test
    public void articleLinksAndHotline() {
        // The hotline is stored with commas. The form shows it unchanged, while the dial intent
        // drops them: "400,800,1234" becomes "tel:4008001234".
        backend.data.addProperty("hotline", "400,800,1234");
        MainActivityTest.start();
        // Launching the main screen is what brings the hotline into the saved contact, so the test
        // waits for that before it opens the form.
        waitFor(() -> !BaseApplication.BasePreferences.readContact().isEmpty());
        CreateStoreActivity activity = createStore();
        assertEquals("400,800,1234", activity.tv_hot.getText().toString());
        click(activity.mCreateStoreCkxq);
        // Each article link opens WebActivity with a "file" extra ending in its article id: 35 for
        // the first link and 34 for the second.
        assertTrue(next(activity, WebActivity.class).getIntent().getStringExtra("file").endsWith("article_id=35"));
        click(activity.mCreateStoreFwxy);
        assertTrue(next(activity, WebActivity.class).getIntent().getStringExtra("file").endsWith("article_id=34"));

        click(activity.ll_hot);
        // Tapping the hotline first shows a confirmation dialog, and only its positive button
        // starts the dial.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    @Test
    public void qualificationImages() {
        // The png bytes are stored twice as backend files, and the returned references go in as
        // the two image extras.
        byte[] png = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0);
        ZhIdentificationActivity activity = open(ZhIdentificationActivity.class, new Intent()
                .putExtra("business_file", backend.storeFile("yyzz.png", png))
                .putExtra("licence_file", backend.storeFile("xkz.png", png)));
        assertEquals(activity.getString(R.string.zzxx), activity.mTitleName.getText().toString());
        // The images load asynchronously, so the test waits until both views hold a drawable.
        waitFor(() -> activity.mIdentificationYyzz.getDrawable() != null && activity.mIdentificationXzykz.getDrawable() != null);
        assertNotNull(activity.mIdentificationXzykz.getDrawable());
    }
}
