/*
 * Binds MainActivity's two navigation-bar fields from the given view and clears them on unbind.
 * Both lookups are optional, so a layout missing either id leaves that field null instead of
 * throwing.
 */
package com.lc.beiluojingtian.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.beiluojingtian.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.ll_multi_navigation_bar = Utils.findOptionalViewAsType(source, R.id.ll_multi_navigation_bar, "field 'll_multi_navigation_bar'", LinearLayout.class);
    target.ll_single_navigation_bar = Utils.findOptionalViewAsType(source, R.id.ll_single_navigation_bar, "field 'll_single_navigation_bar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_multi_navigation_bar = null;
    target.ll_single_navigation_bar = null;
  }
}
