/*
 * Connects an AccountAssociationActivity to its inflated layout. The constructor looks up two
 * TextViews and two RelativeLayouts by resource id and stores them in the activity's fields. It
 * routes clicks on both RelativeLayouts to the activity's onClick. Those two clickable views are
 * also kept here so that unbind can detach their listeners. unbind may be called once; after that,
 * the activity fields and listeners are cleared.
 */
package com.lc.beiluojingtian.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.beiluojingtian.R;

public class AccountAssociationActivity_ViewBinding implements Unbinder {

	private AccountAssociationActivity target;

	private View view2131230786;
	private View view2131230791;

	public AccountAssociationActivity_ViewBinding(AccountAssociationActivity target) {
		// Searches from the window's decor view, so the activity must have set its content view
		// before this runs, or the required lookups throw.
		this(target, target.getWindow().getDecorView());
	}

	public AccountAssociationActivity_ViewBinding(final AccountAssociationActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is absent or the view has a different type; the
		// quoted text names the field in that error.
		target.mAccountWx = Utils.findRequiredViewAsType(source, R.id.account_wx, "field 'mAccountWx'", TextView.class);
		view = Utils.findRequiredView(source, R.id.account_wx_bg, "field 'mAccountWxBg' and method 'onClick'");
		target.mAccountWxBg = Utils.castView(view, R.id.account_wx_bg, "field 'mAccountWxBg'", RelativeLayout.class);
		// Held only so unbind can remove the listener from this exact view.
		view2131230786 = view;
		// A debouncing listener suppresses rapid repeat taps before forwarding to onClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mAccountQq = Utils.findRequiredViewAsType(source, R.id.account_qq, "field 'mAccountQq'", TextView.class);
		view = Utils.findRequiredView(source, R.id.account_qq_bg, "field 'mAccountQqBg' and method 'onClick'");
		target.mAccountQqBg = Utils.castView(view, R.id.account_qq_bg, "field 'mAccountQqBg'", RelativeLayout.class);
		view2131230791 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		AccountAssociationActivity target = this.target;
		// A second unbind call fails here because target was nulled by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mAccountWx = null;
		target.mAccountWxBg = null;
		target.mAccountQq = null;
		target.mAccountQqBg = null;

		view2131230786.setOnClickListener(null);
		view2131230786 = null;
		view2131230791.setOnClickListener(null);
		view2131230791 = null;
	}
}
