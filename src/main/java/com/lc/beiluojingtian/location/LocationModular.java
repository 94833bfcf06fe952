/*
 * Wraps one AMap location client and fans its results out to registered callbacks; callers should
 * pair each add with a remove so the client stops.
 */
package com.lc.beiluojingtian.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位：有回调时定位，每次定位结果（成功或失败）交给所有回调
 */
public class LocationModular implements AMapLocationListener {

    private final AMapLocationClient client;
    private final List<OnLocateionChangeCallBack> callBacks = new ArrayList<>();

    public LocationModular(Context context) {
        client = new AMapLocationClient(context);
        client.setLocationListener(this);
    }

    public void addOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        callBacks.add(callBack);
        // startLocation is called on every add, even when the client is already running.
        client.startLocation();
    }

    public void removeOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        // List.remove drops one occurrence, so a callback added twice keeps receiving results
        // until removed twice.
        callBacks.remove(callBack);
        if (callBacks.isEmpty()) {
            client.stopLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Iterating over a copy lets a callback remove itself or add another during dispatch
        // without a ConcurrentModificationException.
        for (OnLocateionChangeCallBack callBack : new ArrayList<>(callBacks)) {
            // Error code 0 counts as success; any other code goes to onLocationError.
            if (aMapLocation.getErrorCode() == 0) {
                callBack.onLocationChange(aMapLocation);
            } else {
                callBack.onLocationError(aMapLocation);
            }
        }
    }

    public interface OnLocateionChangeCallBack {
        void onLocationChange(AMapLocation aMapLocation);

        /**
         * 定位失败
         */
        default void onLocationError(AMapLocation aMapLocation) {
        }
    }
}
