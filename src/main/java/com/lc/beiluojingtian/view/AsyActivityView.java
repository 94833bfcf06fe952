/*
 * Adds and removes per-request status overlays inside an activity's content frame, keyed by the
 * request class stored as the view's tag. nothing creates or refreshes the overlay, and gone
 * removes it from every activity in ActivityStack.
 */
package com.lc.beiluojingtian.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.beiluojingtian.R;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * 页面上某个请求的状态视图
 */
public class AsyActivityView {

    /**
     * 该请求没有数据：在页面内容之上显示 list 的图片、标题和说明（list 依次为图片、两段文字的资源 id）
     */
    public static void nothing(Context context, Class<?> post, AsyViewLayout.AsyList asyList) {
        // The cast means context must be an Activity.
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        // Reusing a view already tagged with the same class keeps repeated calls from stacking
        // overlays.
        View view = content.findViewWithTag(post);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.asy_nothing, content, false);
            view.setTag(post);
            // Added as the last child of the content frame, so it draws over the page content.
            content.addView(view);
        }
        ((ImageView) view.findViewById(R.id.asy_nothing_image)).setImageResource(asyList.list.get(0));
        ((TextView) view.findViewById(R.id.asy_nothing_title)).setText(asyList.list.get(1));
        ((TextView) view.findViewById(R.id.asy_nothing_text)).setText(asyList.list.get(2));
    }

    /**
     * 该请求有了数据：去掉各页面上它的状态视图（可在解析数据的线程调用，在主线程去掉）
     */
    public static void gone(final Class<?> post) {
        // Posting to the main looper makes the removal run on the UI thread even when called from
        // another thread; activities without the overlay are left unchanged.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Activity activity : ActivityStack.getActivities()) {
                    ViewGroup content = activity.findViewById(android.R.id.content);
                    View view = content.findViewWithTag(post);
                    if (view != null) {
                        content.removeView(view);
                    }
                }
            }
        });
    }
}
