/*
 * Applies one theme colour to text, backgrounds, borders and icons; every method calls getColor
 * afresh, so a newly saved colour shows on the next call.
 */
package com.lc.beiluojingtian.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.R;

/**
 * 主题色：保存的主题色，没有时用 R.color.e7
 */
public class ChangeUtils {

    public static int getColor() {
        String color = BaseApplication.BasePreferences.getMainTextColorString();
        // A non-empty saved string goes to Color.parseColor, for example "#FF5500"; a string it
        // cannot parse throws IllegalArgumentException.
        return TextUtils.isEmpty(color) ? BaseApplication.INSTANCE.getResources().getColor(R.color.e7) : Color.parseColor(color);
    }

    public static void setTextColor(TextView textView) {
        textView.setTextColor(getColor());
    }

    public static void setViewBackground(View view) {
        view.setBackgroundColor(getColor());
    }

    /**
     * 圆角主题色背景
     */
    public static void setViewColor(View view) {
        GradientDrawable drawable = new GradientDrawable();
        // The radius is 4dp converted to pixels: at density 3.0 it is 12px.
        drawable.setCornerRadius(view.getResources().getDisplayMetrics().density * 4);
        drawable.setColor(getColor());
        view.setBackground(drawable);
    }

    /**
     * 主题色描边
     */
    public static void setstroke(TextView textView, int width) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(textView.getResources().getDisplayMetrics().density * 4);
        // Only a stroke is set, with the width in pixels as passed; no fill colour is given.
        drawable.setStroke(width, getColor());
        textView.setBackground(drawable);
    }

    public static void setImageColor(ImageView imageView) {
        // SRC_IN keeps the image's alpha and replaces its colours, so the icon's shape is painted
        // in the theme colour.
        imageView.setColorFilter(getColor(), PorterDuff.Mode.SRC_IN);
    }
}
