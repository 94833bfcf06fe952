// Replacement of the com.zcx.helper framework's image loader: hands the load on to Glide 3.
package com.zcx.helper.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class GlideLoader {

    private static final GlideLoader INSTANCE = new GlideLoader();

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
     * Glide.with(Context)，用 Application：Glide 3 的其它重载与对 Activity 的判断要用到 support 库的类，本工程没有该库
     */
    private static RequestManager with(Context context) {
        try {
            return (RequestManager) Glide.class.getMethod("with", Context.class).invoke(null, context.getApplicationContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
