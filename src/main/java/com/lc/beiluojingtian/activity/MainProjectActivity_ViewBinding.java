/*
 * Binds MainProjectActivity's title, recycler and refresh-layout fields from the given view. All
 * three are required, so a missing id or the wrong view type throws during binding instead of
 * leaving a null field. unbind sets them back to null.
 */
package com.lc.beiluojingtian.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainProjectActivity_ViewBinding implements Unbinder {
  private MainProjectActivity target;

  public MainProjectActivity_ViewBinding(MainProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainProjectActivity_ViewBinding(MainProjectActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.project_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.project_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MainProjectActivity target = this.target;
    // Guards against a second unbind; the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
