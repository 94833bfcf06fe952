/*
 * Connects an AccountBalanceActivity to its inflated layout by looking up four TextViews by
 * resource id. The recharge and withdrawal views also get debouncing click listeners that forward
 * to the activity's onClick. The title-bar view is bound only as a field, with no listener. The
 * two clickable views are kept so unbind can clear their listeners. unbind works once and then
 * nulls every reference.
 */
package com.lc.beiluojingtian.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.beiluojingtian.R;

public class AccountBalanceActivity_ViewBinding implements Unbinder {

	private AccountBalanceActivity target;

	private View view2131230785;
	private View view2131230837;

	public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target) {
		// Uses the decor view as search root, so the content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public AccountBalanceActivity_ViewBinding(final AccountBalanceActivity target, View source) {
		this.target = target;

		View view;
		target.mAccountMoney = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'mAccountMoney'", TextView.class);
		// Fails with an exception if this required id is missing from the layout; the message
		// names both the field and onClick.
		view = Utils.findRequiredView(source, R.id.account_recharge, "field 'mAccountRecharge' and method 'onClick'");
		target.mAccountRecharge = Utils.castView(view, R.id.account_recharge, "field 'mAccountRecharge'", TextView.class);
		// Kept so unbind can detach this listener.
		view2131230785 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Bound without a click listener; only the field is set.
		target.right = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'right'", TextView.class);
		view = Utils.findRequiredView(source, R.id.balance_cash_withdrawal, "field 'cash_withdrawal' and method 'onClick'");
		target.cash_withdrawal = Utils.castView(view, R.id.balance_cash_withdrawal, "field 'cash_withdrawal'", TextView.class);
		view2131230837 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		AccountBalanceActivity target = this.target;
		// Calling unbind twice throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mAccountMoney = null;
		target.mAccountRecharge = null;
		target.right = null;
		target.cash_withdrawal = null;

		// Clearing listeners drops the anonymous classes' references to the activity.
		view2131230785.setOnClickListener(null);
		view2131230785 = null;
		view2131230837.setOnClickListener(null);
		view2131230837 = null;
	}
}
