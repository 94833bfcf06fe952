/*
 * Connects the settings screen's rows to its click handler by using ButterKnife. Once constructed,
 * it finds each of the thirteen row views in the given root and attaches a listener that forwards
 * the tap to `SettingActivity.onClick`, where the view id selects the action. `unbind` reverses
 * this: it detaches every listener and drops every reference, and it may be called only once.
 */
package com.lc.beiluojingtian.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.beiluojingtian.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after `unbind`, and `unbind` uses that to detect a second call.
   */
  private SettingActivity target;

  private View myinfomationView;

  private View addressView;

  private View securityView;

  private View connectView;

  private View soundandbroView;

  private View feedbackView;

  private View clearView;

  private View aboutusView;

  private View copyrightView;

  private View quitView;

  private View security2View;

  private View userAgreenView;

  private View userPrivateView;

  /**
   * Uses the window's decor view as the search root, so every row must be inside the activity's
   * content.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The binding is one-way: the activity's own view fields are not set here, and `initView` in the
   * activity fills them.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // `findRequiredView` throws if the id is absent from the layout. The message names the
    // `onClick` method that needed the view.
    myinfomationView = Utils.findRequiredView(source, R.id.setting_myinfomation, "method 'onClick'");
    // The debouncing listener drops a tap that arrives while another debounced tap is still being
    // handled, so a quick double tap cannot open two screens or two dialogs.
    myinfomationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Every row gets the same forwarding listener. `SettingActivity.onClick` tells the rows apart
    // by `getId`.
    addressView = Utils.findRequiredView(source, R.id.setting_address, "method 'onClick'");
    addressView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    securityView = Utils.findRequiredView(source, R.id.setting_security, "method 'onClick'");
    securityView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    connectView = Utils.findRequiredView(source, R.id.setting_connect, "method 'onClick'");
    connectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    soundandbroView = Utils.findRequiredView(source, R.id.setting_soundandbro, "method 'onClick'");
    soundandbroView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    feedbackView = Utils.findRequiredView(source, R.id.setting_feedback, "method 'onClick'");
    feedbackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    clearView = Utils.findRequiredView(source, R.id.setting_clear, "method 'onClick'");
    clearView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    aboutusView = Utils.findRequiredView(source, R.id.setting_aboutus, "method 'onClick'");
    aboutusView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    copyrightView = Utils.findRequiredView(source, R.id.setting_copyright, "method 'onClick'");
    copyrightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    quitView = Utils.findRequiredView(source, R.id.setting_quit, "method 'onClick'");
    quitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    security2View = Utils.findRequiredView(source, R.id.setting_security2, "method 'onClick'");
    security2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    userAgreenView = Utils.findRequiredView(source, R.id.setting_user_agreen, "method 'onClick'");
    userAgreenView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    userPrivateView = Utils.findRequiredView(source, R.id.setting_user_private, "method 'onClick'");
    userPrivateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second `unbind` fails rather than silently passing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before the field is cleared, so the views stop calling the activity
    // and no longer hold it through the anonymous listeners.
    myinfomationView.setOnClickListener(null);
    myinfomationView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    securityView.setOnClickListener(null);
    securityView = null;
    connectView.setOnClickListener(null);
    connectView = null;
    soundandbroView.setOnClickListener(null);
    soundandbroView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    aboutusView.setOnClickListener(null);
    aboutusView = null;
    copyrightView.setOnClickListener(null);
    copyrightView = null;
    quitView.setOnClickListener(null);
    quitView = null;
    security2View.setOnClickListener(null);
    security2View = null;
    userAgreenView.setOnClickListener(null);
    userAgreenView = null;
    userPrivateView.setOnClickListener(null);
    userPrivateView = null;
  }
}
