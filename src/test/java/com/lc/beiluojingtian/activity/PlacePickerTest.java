/*
 * Robolectric tests for SearchAddressActivity, a map place picker. A Picked subscriber is
 * registered on the default EventBus before each test and captures the Address that the confirm
 * button posts. Each test builds the activity through `open`, which idles the main looper so the
 * first search has filled the adapter. The after method unregisters the subscriber, clears the
 * location fix and destroys the activity. The tests cover geocoding an address extra, listing
 * places near a location fix, recentring with the locate button, and searches by keyword and by
 * moving the map.
 */
package com.lc.beiluojingtian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.lc.beiluojingtian.AppTest;
import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.entity.Address;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class PlacePickerTest extends AppTest {

    public static class Picked {
        Address address;

        @Subscribe
        public void on(Address address) {
            this.address = address;
        }
    }

    private final Picked picked = new Picked();
    private ActivityController<SearchAddressActivity> controller;

    @Before
    public void register() {
        EventBus.getDefault().register(picked);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(picked);
        AMapLocationClient.setFix(null);
        // Every test calls open, so the controller is always set by the time teardown destroys it.
        controller.pause().stop().destroy();
    }

    private SearchAddressActivity open(Intent intent) {
        controller = Robolectric.buildActivity(SearchAddressActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AMapLocation fix(double lat, double lng, String city) {
        // The same city string fills three of the location's text fields, and the district is left
        // empty.
        return new AMapLocation(lat, lng, city, city, "", "中国", "", city);
    }

    private static String first(SearchAddressActivity activity) {
        // Asserts that the title view shows the first listed place before returning that title, so
        // each call checks both.
        assertEquals(activity.adapter.list.get(0).getTitle(), activity.mTitle.getText().toString());
        return activity.mTitle.getText().toString();
    }

    @Test
    public void addressExtraIsGeocodedAndConfirmPostsTheFirstPlace() {
        SearchAddressActivity activity = open(new Intent().putExtra("address", "杭州市"));
        assertEquals("西湖风景名胜区", first(activity));
        assertTrue(activity.adapter.list.size() > 3);
        // Every result of the geocoded search lies in the requested city.
        for (PoiItem place : activity.adapter.list) assertEquals("杭州市", place.getCityName());

        OpenStoreTest.click(activity.confirm);
        assertEquals("西湖风景名胜区", picked.address.location_address);
        // The posted address carries the first place's name and its coordinates, 30.246 and
        // 120.15.
        assertEquals(30.246, picked.address.lat, 1e-9);
        assertEquals(120.15, picked.address.lng, 1e-9);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void locationFixListsNearbyPlacesAndLocateButtonRecentres() {
        AMapLocationClient.setFix(fix(30.25, 120.16, "杭州市"));
        SearchAddressActivity activity = open(null);
        assertEquals("湖滨步行街", first(activity));
        assertTrue(activity.adapter.list.size() > 3);
        // The first fix centres the search and is saved as the city.
        assertEquals("杭州市", BaseApplication.BasePreferences.readCity());

        // 之后的定位只保存，不移动地图
        AMapLocationClient.setFix(fix(31.24, 121.49, "上海市"));
        // A later fix still updates the saved city, but the list keeps its first place.
        idle();
        assertEquals("上海市", BaseApplication.BasePreferences.readCity());
        assertEquals("湖滨步行街", first(activity));

        // 定位按钮：下一次定位重新定位，搜索定位点附近
        OpenStoreTest.click(activity.mAddressSearchDw);
        // Only a fix that arrives after the locate tap recentres the search, so the list now
        // starts near the new fix.
        AMapLocationClient.setFix(fix(31.24, 121.49, "上海市"));
        idle();
        assertEquals("外滩", first(activity));
    }

    @Test
    public void keywordSearchAndMovingTheMap() {
        SearchAddressActivity activity = open(null);
        // An empty keyword shows a prompt toast instead of searching.
        activity.mTitleRightName.performClick();
        assertEquals("请输入地址", OpenStoreTest.toast());

        activity.mTitleKeyword.setText("西湖 ");
        activity.mTitleRightName.performClick();
        idle();
        // The keyword search replaces the list with seven results, led by the same place the
        // geocoded search found.
        assertEquals("西湖风景名胜区", first(activity));
        assertEquals(7, activity.adapter.list.size());

        // A touch on the map followed by a camera move searches around the new centre, 31.19 and
        // 121.32, and shows the background view.
        activity.mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.mapView.getMap().moveCamera(new CameraPosition(new LatLng(31.19, 121.32), 15));
        idle();
        assertEquals("上海虹桥站", first(activity));
        assertEquals(View.VISIBLE, activity.mAddressSearchBg.getVisibility());
    }
}
