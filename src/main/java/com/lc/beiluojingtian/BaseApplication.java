/*
 * Application entry point that sets up process-wide state before any page runs. onCreate stores
 * this instance in INSTANCE, points the HTTP client and the customer-service WebSocket at their
 * servers, creates the shared LocationModular, and copies the saved user id and avatar into the
 * WebSocket settings. BasePreferences reads and writes the local "base" preferences through
 * INSTANCE, so it only works after onCreate has set that field. Pages use finishActivity and
 * retainActivity to close pages held in ActivityStack.
 */
package com.lc.beiluojingtian;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.lc.beiluojingtian.conn.Conn;
import com.lc.beiluojingtian.location.LocationModular;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.manager.WebSocketManager;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.Http;
import com.zcx.helper.util.UtilApp;

public class BaseApplication extends Application {

    public static BaseApplication INSTANCE;

    public static LocationModular locationModular;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come first: BasePreferences.sp() goes through INSTANCE, and the readUid and
        // readAvatar calls below would fail if INSTANCE were still null.
        INSTANCE = this;
        // 服务器地址：系统属性 beiluojingtian.service 指向本机的服务，默认 Conn.SERVICE
        Http.getInstance().setService(System.getProperty("beiluojingtian.service", Conn.SERVICE));
        UtilApp.init(this);
        // The customer-service socket address works like the service address: the system property
        // beiluojingtian.costomer wins, and Conn.COSTOMER is the fallback.
        WebSocketSetting.getIntance().setUrl(System.getProperty("beiluojingtian.costomer", Conn.COSTOMER));
        locationModular = new LocationModular(this);
        WebSocketSetting.getIntance().setContext(this);
        // On a fresh install readUid returns "" rather than null, so the socket gets an empty user
        // id until connectWeb sets a real one after login.
        WebSocketSetting.getIntance().setUser_id(BasePreferences.readUid());
        WebSocketSetting.getIntance().setHeadimg(BasePreferences.readAvatar());
        // 已登录时连上客服，关闭聊天页时也能收到消息
        if (!BasePreferences.readUid().isEmpty()) {
            WebSocketManager.getIntance().connect();
        }
    }

    /**
     * 关闭所有页面
     */
    public void finishActivity() {
        // The loop finishes every page but does not clear the stack itself. Whether ActivityStack
        // drops the entries depends on its own bookkeeping.
        for (Activity activity : ActivityStack.getActivities()) {
            activity.finish();
        }
    }

    /**
     * 只保留 cls 的页面，关闭其他页面
     */
    public void retainActivity(Class<?> cls) {
        for (Activity activity : ActivityStack.getActivities()) {
            // This compares exact classes, so a subclass of cls is still closed. If several pages
            // of cls are open, all of them are kept.
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }

    /**
     * 本地保存的用户和位置信息，取值不为 null
     */
    public static class BasePreferences {

        /**
         * Each call fetches the private "base" file from the Context. Android caches the instance,
         * so repeated calls are cheap.
         */
        private static SharedPreferences sp() {
            return INSTANCE.getSharedPreferences("base", Context.MODE_PRIVATE);
        }

        /**
         * A missing key reads as "", which is why callers such as startVerifyActivity and onCreate
         * test for an empty string and never for null.
         */
        private static String get(String key) {
            return sp().getString(key, "");
        }

        private static void put(String key, String value) {
            // A null value is stored as "", so a later get returns the same result as for a key
            // never written. apply updates memory at once and writes to disk in the background.
            sp().edit().putString(key, value == null ? "" : value).apply();
        }

        public static String getToken() { return get("token"); }
        public static void saveToken(String value) { put("token", value); }
        public static String getPhone() { return get("phone"); }
        public static void savePhone(String value) { put("phone", value); }
        public static void saveMemberId(String value) { put("member_id", value); }
        public static String readUid() { return get("uid"); }
        public static void saveUid(String value) { put("uid", value); }
        public static String readAvatar() { return get("avatar"); }
        public static void saveAvatar(String value) { put("avatar", value); }
        public static void saveNickname(String value) { put("nickname", value); }
        /**
         * This and saveIsBindDistribution store real booleans with putBoolean. They must not be
         * read through get, which calls getString and would throw ClassCastException on a boolean
         * entry.
         */
        public static void saveIsDistribution(boolean value) { sp().edit().putBoolean("is_distribution", value).apply(); }
        public static String getDistributionId() { return get("distribution_id"); }
        public static void saveDistributionId(String value) { put("distribution_id", value); }
        public static void saveSuperiorId(String value) { put("superior_id", value); }
        public static void saveIsBindDistribution(boolean value) { sp().edit().putBoolean("is_bind_distribution", value).apply(); }
        public static String getMainTextColorString() { return get("main_text_color"); }
        public static String getParamter() { return get("paramter"); }
        public static void saveParamter(String value) { put("paramter", value); }
        public static String getNearCity() { return get("near_city"); }
        public static void saveNearCity(String value) { put("near_city", value); }
        public static String readContact() { return get("contact"); }
        public static void saveContact(String value) { put("contact", value); }
        public static void saveLat(String value) { put("lat", value); }
        public static void saveLng(String value) { put("lng", value); }
        public static String readProvince() { return get("province"); }
        public static void saveProvince(String value) { put("province", value); }
        public static String readCity() { return get("city"); }
        public static void saveCity(String value) { put("city", value); }
        public static String readDistrict() { return get("district"); }
        public static void saveDistrict(String value) { put("district", value); }
        public static void saveCountry(String value) { put("country", value); }
        public static void saveStreet(String value) { put("street", value); }
        public static void saveAddress(String value) { put("address", value); }
    }
}
