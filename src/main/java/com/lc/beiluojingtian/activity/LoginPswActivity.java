/*
 * Screen listing two password options; a tap on either row opens the matching screen through
 * startVerifyActivity.
 */
package com.lc.beiluojingtian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.beiluojingtian.R;

public class LoginPswActivity extends BaseActivity {

    @BindView(R.id.change_psw)
    RelativeLayout mChangePsw;
    @BindView(R.id.forget_psw)
    RelativeLayout mForgetPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginpws);
        // Must follow setContentView, because binding looks up change_psw and forget_psw in the
        // layout just set.
        ButterKnife.bind(this);
        setTitleName(getString(R.string.dlmm));
    }


    @OnClick({R.id.change_psw, R.id.forget_psw})
    public void onClick(View view) {
        // With no default branch, a view with any other id does nothing.
        switch (view.getId()) {
            case R.id.change_psw:
                startVerifyActivity(ChangePswActivity.class);
                break;
            case R.id.forget_psw:
                startVerifyActivity(ForgetPswActivity.class);
                break;
        }
    }
}
