/*
 * Binds LoginPswActivity's two password rows and routes their taps to its onClick. The constructor
 * finds and casts each row and attaches a debounced listener. unbind then clears the fields and
 * listeners, and it may be called once.
 */
package com.lc.beiluojingtian.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.beiluojingtian.R;

public class LoginPswActivity_ViewBinding implements Unbinder {
  private LoginPswActivity target;

  private View mChangePswView;

  private View mForgetPswView;

  public LoginPswActivity_ViewBinding(LoginPswActivity target) {
    // Uses the window decor view as the root, so it must run after the layout is set or both
    // required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPswActivity_ViewBinding(final LoginPswActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.change_psw, "field 'mChangePsw' and method 'onClick'");
    target.mChangePsw = Utils.castView(view, R.id.change_psw, "field 'mChangePsw'", RelativeLayout.class);
    mChangePswView = view;
    // The debounced listener forwards to onClick once per burst of fast taps; both rows use the
    // same handler, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psw, "field 'mForgetPsw' and method 'onClick'");
    target.mForgetPsw = Utils.castView(view, R.id.forget_psw, "field 'mForgetPsw'", RelativeLayout.class);
    mForgetPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPswActivity target = this.target;
    // Clearing target first makes a second unbind throw. The listeners, which capture the
    // activity, are then removed through the saved views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangePsw = null;
    target.mForgetPsw = null;

    mChangePswView.setOnClickListener(null);
    mChangePswView = null;
    mForgetPswView.setOnClickListener(null);
    mForgetPswView = null;
  }
}
