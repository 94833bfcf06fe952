/*
 * Coupon page that inflates its layout and lets BaseActivity bind the tab bar, list, refresh
 * layout, bottom bar and action views. No data is loaded here, and onClick does nothing.
 */
package com.lc.beiluojingtian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.view.AllBarBottomView;
import com.lc.beiluojingtian.view.MyRecyclerview;
import com.lc.beiluojingtian.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.BindView;

/**
 * 我的优惠券
 */
public class CouponActivity extends BaseActivity {

    @BindView(R.id.coupon_more)
    ImageView mCouponMore;
    @BindView(R.id.coupon_tab)
    OrderFiveTabBar mCouponTab;
    @BindView(R.id.coupon_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.coupon_getcoupon)
    TextView mCouponGetcoupon;
    @BindView(R.id.coupon_changecoupon)
    TextView mCouponChangecoupon;
    @BindView(R.id.coupon_coupon)
    RelativeLayout mCouponCoupon;
    @BindView(R.id.coupon_alllbar)
    AllBarBottomView allBarBottomView;
    @BindView(R.id.coupon_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
    }

    /**
     * 更多、领券、兑换券：去向未知，不做事
     */
    public void onClick(View view) {
    }
}
