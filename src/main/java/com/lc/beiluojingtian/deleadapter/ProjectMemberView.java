/*
 * A text-row list over tabItem.list that shows each item's title. A tap hands the item to
 * MainProjectActivity's static callback, if one is set, and then closes the current screen.
 */
package com.lc.beiluojingtian.deleadapter;

import android.app.Activity;
import android.content.Context;

import com.lc.beiluojingtian.activity.MainProjectActivity;
import com.lc.beiluojingtian.recycler.item.ClassilyItem;
import com.lc.beiluojingtian.recycler.item.ClassilyTabItem;

/**
 * 主营项目列表：点击一项交给 MainProjectActivity 的回调并关闭该页
 */
public class ProjectMemberView extends TextRowView<ClassilyItem> {

    public ProjectMemberView(Context context, ClassilyTabItem tabItem) {
        super(context, tabItem.list);
    }

    @Override
    protected String text(ClassilyItem item) {
        return item.title;
    }

    @Override
    protected void onItemClick(ClassilyItem item) {
        // The callback is a static field that may be unset, so it is checked before use.
        if (MainProjectActivity.companyCallBack != null) {
            MainProjectActivity.companyCallBack.onAddress(item);
        }
        ((Activity) context).finish();
    }
}
