/*
 * Chained setters configure the bar and initClick starts it, so res1, res2, strRes, the container,
 * both colours and the callback must be set first, because initClick selects tab 0 immediately.
 * Each selection repaints every tab from the arrays, giving the chosen one its res2 icon above the
 * text and the select colour, then reports the position. res1 may have at most five entries, one
 * per tab id, and res2 and strRes need at least as many; each tab view must be a TextView.
 */
package com.lc.beiluojingtian.helper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.R;

/**
 * 底部导航：容器里 id 为 navigation1..navigationN 的 tab，图标、文字、颜色按添加的顺序，
 * 点击选中并回调 ItemClicked；位置不小于 checkStartPosition 的 tab 未登录时打开登录页
 */
public class HelperNavigation {

    private static final int[] IDS = {R.id.navigation1, R.id.navigation2, R.id.navigation3, R.id.navigation4, R.id.navigation5};

    private final Activity activity;
    private int[] res1, res2, strRes;
    private int textColor, selectTextColor;
    private ItemClicked itemClicked;
    private String loginClassName;
    private View container;
    /**
     * Integer.MAX_VALUE means no tab position qualifies, so no tab asks for login until
     * setCheckStartPosition lowers it.
     */
    private int checkStartPosition = Integer.MAX_VALUE;

    public HelperNavigation(Activity activity) {
        this.activity = activity;
    }

    public HelperNavigation addRes1(int... res) {
        res1 = res;
        return this;
    }

    public HelperNavigation addRes2(int... res) {
        res2 = res;
        return this;
    }

    public HelperNavigation addStrRes(int... res) {
        strRes = res;
        return this;
    }

    /**
     * @param colorRes    未选中文字颜色的资源 id
     * @param selectColor 选中文字的颜色值
     */
    public HelperNavigation addTextColor(int colorRes, int selectColor) {
        // The unselected colour is resolved here from a resource, while the selected one is stored
        // as given, so selectColor must be a colour value, not a resource id.
        textColor = activity.getResources().getColor(colorRes);
        selectTextColor = selectColor;
        return this;
    }

    public HelperNavigation setItemClicked(ItemClicked itemClicked) {
        this.itemClicked = itemClicked;
        return this;
    }

    public HelperNavigation setLoginClassName(String loginClassName) {
        this.loginClassName = loginClassName;
        return this;
    }

    public HelperNavigation initView(View container) {
        this.container = container;
        return this;
    }

    public void setCheckStartPosition(int position) {
        checkStartPosition = position;
    }

    /**
     * 设置各 tab 的点击并选中第一个
     */
    public void initClick() {
        for (int i = 0; i < res1.length; i++) {
            final int position = i;
            container.findViewById(IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
        }
        select(0);
    }

    public void clickById(int id) {
        // performClick goes through the tab's listener, so the login check and the callback apply
        // just as for a tap.
        container.findViewById(id).performClick();
    }

    private void select(int position) {
        // Example: with setCheckStartPosition(3) and an empty token, tapping position 3 or 4 opens
        // the login page and returns early, so the earlier tab stays highlighted and itemClicked
        // is not called.
        if (position >= checkStartPosition && BaseApplication.BasePreferences.getToken().equals("")) {
            try {
                activity.startActivity(new Intent(activity, Class.forName(loginClassName)));
            } catch (ClassNotFoundException e) {
                // loginClassName must be a fully qualified class name; an unknown name surfaces as
                // IllegalStateException.
                throw new IllegalStateException(e);
            }
            return;
        }
        for (int i = 0; i < res1.length; i++) {
            TextView tab = container.findViewById(IDS[i]);
            tab.setText(strRes[i]);
            tab.setTextColor(i == position ? selectTextColor : textColor);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, i == position ? res2[i] : res1[i], 0, 0);
        }
        itemClicked.itemClicked(position);
    }

    public interface ItemClicked {
        void itemClicked(int position);
    }
}
