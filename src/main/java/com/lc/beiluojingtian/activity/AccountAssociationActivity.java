/*
 * Shows the account-association layout through BaseActivity. The four view fields carry no binding
 * annotation, and onClick is empty, so tapping the WeChat or QQ rows has no effect here.
 */
package com.lc.beiluojingtian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.beiluojingtian.R;

/**
 * 账号关联：微信、QQ
 */
public class AccountAssociationActivity extends BaseActivity {

    TextView mAccountWx;
    RelativeLayout mAccountWxBg;
    TextView mAccountQq;
    RelativeLayout mAccountQqBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_association);
    }

    void onClick(View view) {
    }
}
