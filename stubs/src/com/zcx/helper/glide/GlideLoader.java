// Replacement of the com.zcx.helper framework's image loader: hands the load on to Glide 3.
package com.zcx.helper.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

public class GlideLoader {

    private static final GlideLoader INSTANCE = new GlideLoader();
    private Context appContext;
    private RequestManager requestManager;

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, String url, ImageView imageView) {
        with(context).load(url).into(imageView);
    }

    /**
     * placeholder 在加载中和加载失败时显示
     */
    public void load(Context context, String url, ImageView imageView, int placeholder) {
        with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * 随 Application 存在的 RequestManager（同 Glide.with(Application)）。不用 Glide.with：
     * Glide 3 的 with 重载及其对 Activity 的判断要用到 support 库的类，本工程没有该库
     */
    private RequestManager with(Context context) {
        if (requestManager == null || appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            requestManager = new RequestManager(appContext, new Lifecycle() {
                @Override
                public void addListener(LifecycleListener listener) {
                    listener.onStart();
                }
            }, new RequestManagerTreeNode() {
                @Override
                public Set<RequestManager> getDescendants() {
                    return Collections.emptySet();
                }
            });
        }
        return requestManager;
    }
}
