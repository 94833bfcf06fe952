/*
 * ButterKnife binding for CustomerServiceActivity: the constructor fills the target's fields from
 * a root view, and unbind releases them in reverse. It keeps the two clickable rows so their
 * listeners can be removed later.
 */
package com.lc.beiluojingtian.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.beiluojingtian.R;

/**
 * This is the Unbinder that ButterKnife.bind(this) returns for CustomerServiceActivity. It finds
 * the two rows and the title and routes both row clicks to onClick.
 */
public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  private View viewKhfuRlPhone;

  private View viewKhfuRlZxkf;

  /**
   * With no root given, the window's decor view is searched, so every id in the activity's layout
   * can be found.
   */
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The message text names the field and method so
    // the error is clear.
    view = Utils.findRequiredView(source, R.id.khfu_rl_phone, "field 'mKhfuRlPhone' and method 'onClick'");
    target.mKhfuRlPhone = Utils.castView(view, R.id.khfu_rl_phone, "field 'mKhfuRlPhone'", RelativeLayout.class);
    // The view is kept here so unbind can remove its listener after the target's field has been
    // cleared.
    viewKhfuRlPhone = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.khfu_rl_zxkf, "field 'mKhfuRlZxkf' and method 'onClick'");
    target.mKhfuRlZxkf = Utils.castView(view, R.id.khfu_rl_zxkf, "field 'mKhfuRlZxkf'", RelativeLayout.class);
    viewKhfuRlZxkf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKhfuRlPhone = null;
    target.mKhfuRlZxkf = null;
    target.mTitleName = null;

    // Removing the listeners stops the views from holding a reference to the destroyed activity
    // through the anonymous classes.
    viewKhfuRlPhone.setOnClickListener(null);
    viewKhfuRlPhone = null;
    viewKhfuRlZxkf.setOnClickListener(null);
    viewKhfuRlZxkf = null;
  }
}
