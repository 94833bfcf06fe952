/*
 * Shows the account balance screen. The balance is first filled from the "money" intent extra. The
 * title bar's right button opens the details screen, and the recharge and withdrawal buttons open
 * their own screens. Between onCreate and onDestroy the activity is registered on the default
 * EventBus. A UserInfo event posted while the recharge or deposit-success screen is on top
 * triggers a wallet request, and a successful reply overwrites the shown balance with
 * usable_money.
 */
package com.lc.beiluojingtian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.conn.MyMywalletAsyPost;
import com.lc.beiluojingtian.entity.MyMywalletModle;
import com.lc.beiluojingtian.eventbus.UserInfo;
import com.lc.beiluojingtian.utils.ChangeUtils;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 余额
 */
public class AccountBalanceActivity extends BaseActivity {

    @BindView(R.id.account_money)
    TextView mAccountMoney;

    @BindView(R.id.account_recharge)
    TextView mAccountRecharge;

    @BindView(R.id.title_right_name)
    TextView right;

    @BindView(R.id.balance_cash_withdrawal)
    TextView cash_withdrawal;


    /**
     * Only onSuccess is overridden, so the balance text changes only when the wallet request
     * succeeds.
     */
    private MyMywalletAsyPost myPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
        @Override
        public void onSuccess(String toast, int type, MyMywalletModle wallet) throws Exception {
            mAccountMoney.setText(wallet.data.usable_money);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_balance);
        // Must follow setContentView, or the @BindView fields used below are still null.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zhye));
        setRightName(getResources().getString(R.string.yejl));
        // Paired with the unregister in onDestroy so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().register(this);
        right.setTextColor(getResources().getColor(R.color.blacke6));
        // If the extra is missing, getStringExtra returns null and the TextView shows empty text
        // until a refresh arrives.
        mAccountMoney.setText(getIntent().getStringExtra("money"));
        ChangeUtils.setTextColor(mAccountRecharge);
        ChangeUtils.setstroke(mAccountRecharge, 2);
    }

    @Override
    public void onRightClick(View view) {
        //明细
        startVerifyActivity(AccountDetailsActivity.class);
    }

    @OnClick({R.id.account_recharge, R.id.balance_cash_withdrawal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.balance_cash_withdrawal://提现
               // Sends the balance text as currently displayed, so any value refreshed by the
               // wallet request is what the withdrawal screen receives.
               startActivity(new Intent(this,DepositActivity.class)
                        .putExtra("money", mAccountMoney.getText().toString())
                        .putExtra("type","1"));
                break;
            case R.id.account_recharge://充值
                startVerifyActivity(RechargeActivity.class);
                break;
        }
    }

    /**
     * POSTING runs the handler on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo info) {
        // The two checks are independent; since only one activity is on top, at most one request
        // is issued per event, e.g. RechargeActivity on top gives one execute(false).
        if (ActivityStack.getTopActivity().getClass().equals(RechargeActivity.class)) {
            myPost.execute(false);
        }
        if (ActivityStack.getTopActivity().getClass().equals(DepositSuccessActivity.class)) {
            myPost.execute(false);
        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
