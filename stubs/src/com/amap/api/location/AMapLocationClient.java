// Stand-in for the AMap location client (no positioning device here): it reports the fix set through setFix, when one is set.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {

    private static AMapLocation fix;
    private static final List<AMapLocationClient> STARTED = new ArrayList<>();
    private AMapLocationListener listener;

    /**
     * Unlike the AMap location SDK, whose client refuses to be constructed until updatePrivacyShow
     * and updatePrivacyAgree have been called, this constructor needs neither call and ignores the
     * context.
     */
    public AMapLocationClient(Context context) {
    }

    /** 隐私政策已展示（本替身不需要） */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    /** 隐私政策已同意（本替身不需要） */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    /** 设备当前的定位结果（测试或启动命令设置，null 为无结果），交给所有已开始定位的 client */
    public static void setFix(AMapLocation location) {
        fix = location;
        for (AMapLocationClient client : new ArrayList<>(STARTED)) {
            client.deliver(location);
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** 开始定位：已有结果时立即（异步）交出，之后每次 setFix 都交出，直到 stopLocation */
    public void startLocation() {
        if (!STARTED.contains(this)) {
            STARTED.add(this);
        }
        deliver(fix);
    }

    public void stopLocation() {
        STARTED.remove(this);
    }

    public void onDestroy() {
        stopLocation();
    }

    private void deliver(final AMapLocation location) {
        if (location == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (STARTED.contains(AMapLocationClient.this) && listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }
}
