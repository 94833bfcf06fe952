// Stand-in for the AMap map SDK's map (a renderer; draws nothing): keeps the camera and tells the listeners of touches and moves.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.MarkerOptions;

public class AMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    /** 地图上的控件设置，无可绘制之物 */
    public static class UiSettings {
        public void setMyLocationButtonEnabled(boolean enabled) {
        }

        public void setLogoBottomMargin(int margin) {
        }
    }

    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera;
    private OnCameraChangeListener cameraListener;
    OnMapTouchListener touchListener;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setTrafficEnabled(boolean enabled) {
    }

    public void setMapType(int type) {
    }

    public void setLocationSource(LocationSource source) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void addMarker(MarkerOptions options) {
    }

    public void reloadMap() {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    /** 当前镜头，未移动过时为 null */
    public CameraPosition getCameraPosition() {
        // Null until moveCamera has run, while the AMap SDK's map has a camera from the start.
        return camera;
    }

    /** 移动镜头，之后（异步）通知镜头变化与停止 */
    public void moveCamera(final CameraPosition position) {
        camera = position;
        // Both callbacks fire once, back to back, whereas the AMap SDK also reports the positions
        // passed during a gesture or animation.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (cameraListener != null) {
                    cameraListener.onCameraChange(position);
                    cameraListener.onCameraChangeFinish(position);
                }
            }
        });
    }
}
