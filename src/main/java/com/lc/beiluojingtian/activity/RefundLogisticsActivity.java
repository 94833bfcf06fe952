/*
 * Return-shipping form whose views BaseActivity binds from activity_refund_logistics. onClick
 * handles one case: tapping the company row opens LogisticsCompanyActivity and writes the chosen
 * company's name back into that row. Other clicks fall through the switch and do nothing.
 */
package com.lc.beiluojingtian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.beiluojingtian.R;

import butterknife.BindView;

/**
 * 退货物流：寄回方式、物流公司、运单号、电话、说明
 */
public class RefundLogisticsActivity extends BaseActivity {

    @BindView(R.id.refund_logis_kdzsj)
    TextView refundKdzsj;
    @BindView(R.id.refund_logis_sh)
    TextView refundSh;
    @BindView(R.id.refund_logis_company)
    RelativeLayout mRefundLogisCompany;
    @BindView(R.id.refund_logis_logisbg)
    RelativeLayout refundLogisLogisbg;
    @BindView(R.id.refund_logis_shmd)
    RelativeLayout logisShmd;
    @BindView(R.id.refund_logis_edlogic)
    EditText mRefundLogisEdlogic;
    @BindView(R.id.refund_logis_sys)
    ImageView mRefundLogisSys;
    @BindView(R.id.refund_logis_phone)
    EditText mRefundLogisPhone;
    @BindView(R.id.refund_logis_reason)
    EditText mRefundLogisReason;
    @BindView(R.id.refund_logis_commit)
    TextView mRefundLogisCommit;
    @BindView(R.id.refund_logis_rec)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_logistics);
    }

    /**
     * Only the view id matters here, so any view with id refund_logis_company triggers the company
     * picker.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_logis_company:
                // 选中的公司显示在这一行的文字里
                LogisticsCompanyActivity.StartActivity(context, company -> ((TextView) mRefundLogisCompany.getChildAt(1)).setText(company.name));
                break;
        }
    }
}
