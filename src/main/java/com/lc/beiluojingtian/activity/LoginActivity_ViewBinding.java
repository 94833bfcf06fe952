/*
 * Binds the login screen's views and click handling to a LoginActivity, and undoes that binding on
 * unbind. The constructor looks up each widget by id under a root view, casts it, and stores it in
 * the activity's fields. For the clickable widgets it also keeps the raw View here and attaches a
 * debounced listener that forwards to the activity's single onViewClick. unbind must be called at
 * most once, and only after construction: it clears the activity's fields and removes every
 * listener through the saved views.
 */
package com.lc.beiluojingtian.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.view.MyPassWord;
import com.lc.beiluojingtian.view.VisibleView;
import com.zcx.helper.view.AppGetVerification;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled in. unbind sets it to null, which is how a second unbind
   * call is detected and rejected.
   */
  private LoginActivity target;

  /**
   * Each clickable widget's View is also kept in a field of its own, so unbind can still remove
   * its listener after the activity's typed field has been nulled.
   */
  private View mLoginUpLoginView;

  private View mLoginUpPhoneView;

  private View mLoginPhoneGetverView;

  private View mLoginLoginView;

  private View mForgetpswNextView;

  private View mLoginTvFashRegisterView;

  private View mLoginTvForgetpaswView;

  private View mLoginLoginWxView;

  private View mLoginLoginQqView;

  private View mLoginLoginWbView;

  private View mLoginCheckboxView;

  private View mLoginUserAgreenTvView;

  private View mLoginUserPrivateTvView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after setContentView; before
   * that the ids are absent and the lookups throw.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException with the quoted field description if the id is
   * missing under source or the view is of another class. A layout change that drops or retypes
   * one of these ids therefore fails here, at bind time.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable widget: found, cast into the activity field, saved, then given a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.login_up_login, "field 'mLoginUpLogin' and method 'onViewClick'");
    target.mLoginUpLogin = Utils.castView(view, R.id.login_up_login, "field 'mLoginUpLogin'", LinearLayout.class);
    mLoginUpLoginView = view;
    // DebouncingOnClickListener ignores a click that comes before the main thread has re-enabled
    // it after an earlier click, and it shares that state with every debounced view, so a fast
    // double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable widget here forwards to the same onViewClick with the tapped view, so
        // the activity tells them apart by the view it is given.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_up_phone, "field 'mLoginUpPhone' and method 'onViewClick'");
    target.mLoginUpPhone = Utils.castView(view, R.id.login_up_phone, "field 'mLoginUpPhone'", LinearLayout.class);
    mLoginUpPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These views are only looked up and cast, with no listener; findRequiredViewAsType does both
    // steps in one call.
    target.mLoginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'mLoginUsername'", RelativeLayout.class);
    target.mLoginNameZh = Utils.findRequiredViewAsType(source, R.id.login_name_zh, "field 'mLoginNameZh'", EditText.class);
    target.mForgetpswEdPhone = Utils.findRequiredViewAsType(source, R.id.forgetpsw_ed_phone, "field 'mForgetpswEdPhone'", EditText.class);
    target.mLoginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mLoginPassword'", RelativeLayout.class);
    target.mLoginNamePassword = Utils.findRequiredViewAsType(source, R.id.login_name_password, "field 'mLoginNamePassword'", MyPassWord.class);
    // The field name and the id differ here (login_name_visible feeds mLoginVisible); a rename
    // must keep both sides of this mapping.
    target.mLoginVisible = Utils.findRequiredViewAsType(source, R.id.login_name_visible, "field 'mLoginVisible'", VisibleView.class);
    target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'mLoginPhone'", RelativeLayout.class);
    target.mForgetPsw = Utils.findRequiredViewAsType(source, R.id.forget_psw_phone, "field 'mForgetPsw'", RelativeLayout.class);
    target.mLoginPhonePhone = Utils.findRequiredViewAsType(source, R.id.login_phone_phone, "field 'mLoginPhonePhone'", EditText.class);
    target.mLoginVer = Utils.findRequiredViewAsType(source, R.id.login_ver, "field 'mLoginVer'", RelativeLayout.class);
    target.mLoginPhoneVer = Utils.findRequiredViewAsType(source, R.id.login_phone_ver, "field 'mLoginPhoneVer'", EditText.class);
    // The verification-code widget is bound as an AppGetVerification and also sends its taps to
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.login_phone_getver, "field 'mLoginPhoneGetver' and method 'onViewClick'");
    target.mLoginPhoneGetver = Utils.castView(view, R.id.login_phone_getver, "field 'mLoginPhoneGetver'", AppGetVerification.class);
    mLoginPhoneGetverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login, "field 'mLoginLogin' and method 'onViewClick'");
    target.mLoginLogin = Utils.castView(view, R.id.login_login, "field 'mLoginLogin'", LinearLayout.class);
    mLoginLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetpsw_next, "field 'mForgetpswNext' and method 'onViewClick'");
    target.mForgetpswNext = Utils.castView(view, R.id.forgetpsw_next, "field 'mForgetpswNext'", LinearLayout.class);
    mForgetpswNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister' and method 'onViewClick'");
    target.mLoginTvFashRegister = Utils.castView(view, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister'", TextView.class);
    mLoginTvFashRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw' and method 'onViewClick'");
    target.mLoginTvForgetpasw = Utils.castView(view, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw'", TextView.class);
    mLoginTvForgetpaswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_wx, "field 'mLoginLoginWx' and method 'onViewClick'");
    target.mLoginLoginWx = Utils.castView(view, R.id.login_login_wx, "field 'mLoginLoginWx'", ImageView.class);
    mLoginLoginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_qq, "field 'mLoginLoginQq' and method 'onViewClick'");
    target.mLoginLoginQq = Utils.castView(view, R.id.login_login_qq, "field 'mLoginLoginQq'", ImageView.class);
    mLoginLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_wb, "field 'mLoginLoginWb' and method 'onViewClick'");
    target.mLoginLoginWb = Utils.castView(view, R.id.login_login_wb, "field 'mLoginLoginWb'", ImageView.class);
    mLoginLoginWbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // For a CheckBox, Android toggles the checked state before it calls the click listener, so
    // onViewClick already sees the new state.
    view = Utils.findRequiredView(source, R.id.login_checkbox, "field 'login_checkbox' and method 'onViewClick'");
    target.login_checkbox = Utils.castView(view, R.id.login_checkbox, "field 'login_checkbox'", CheckBox.class);
    mLoginCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_user_agreen_tv, "field 'login_user_agreen_tv' and method 'onViewClick'");
    target.login_user_agreen_tv = Utils.castView(view, R.id.login_user_agreen_tv, "field 'login_user_agreen_tv'", TextView.class);
    mLoginUserAgreenTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_user_private_tv, "field 'login_user_private_tv' and method 'onViewClick'");
    target.login_user_private_tv = Utils.castView(view, R.id.login_user_private_tv, "field 'login_user_private_tv'", TextView.class);
    mLoginUserPrivateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears the field before doing anything else, so a repeated
    // call throws instead of clearing twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds these views after unbinding.
    target.mLoginUpLogin = null;
    target.mLoginUpPhone = null;
    target.mLoginUsername = null;
    target.mLoginNameZh = null;
    target.mForgetpswEdPhone = null;
    target.mLoginPassword = null;
    target.mLoginNamePassword = null;
    target.mLoginVisible = null;
    target.mLoginPhone = null;
    target.mForgetPsw = null;
    target.mLoginPhonePhone = null;
    target.mLoginVer = null;
    target.mLoginPhoneVer = null;
    target.mLoginPhoneGetver = null;
    target.mLoginLogin = null;
    target.mForgetpswNext = null;
    target.mLoginTvFashRegister = null;
    target.mLoginTvForgetpasw = null;
    target.mLoginLoginWx = null;
    target.mLoginLoginQq = null;
    target.mLoginLoginWb = null;
    target.login_checkbox = null;
    target.login_user_agreen_tv = null;
    target.login_user_private_tv = null;

    // Listeners are removed through the saved views because each anonymous listener captures
    // target; if left in place, they would keep the activity reachable from its views.
    mLoginUpLoginView.setOnClickListener(null);
    mLoginUpLoginView = null;
    mLoginUpPhoneView.setOnClickListener(null);
    mLoginUpPhoneView = null;
    mLoginPhoneGetverView.setOnClickListener(null);
    mLoginPhoneGetverView = null;
    mLoginLoginView.setOnClickListener(null);
    mLoginLoginView = null;
    mForgetpswNextView.setOnClickListener(null);
    mForgetpswNextView = null;
    mLoginTvFashRegisterView.setOnClickListener(null);
    mLoginTvFashRegisterView = null;
    mLoginTvForgetpaswView.setOnClickListener(null);
    mLoginTvForgetpaswView = null;
    mLoginLoginWxView.setOnClickListener(null);
    mLoginLoginWxView = null;
    mLoginLoginQqView.setOnClickListener(null);
    mLoginLoginQqView = null;
    mLoginLoginWbView.setOnClickListener(null);
    mLoginLoginWbView = null;
    mLoginCheckboxView.setOnClickListener(null);
    mLoginCheckboxView = null;
    mLoginUserAgreenTvView.setOnClickListener(null);
    mLoginUserAgreenTvView = null;
    mLoginUserPrivateTvView.setOnClickListener(null);
    mLoginUserPrivateTvView = null;
  }
}
