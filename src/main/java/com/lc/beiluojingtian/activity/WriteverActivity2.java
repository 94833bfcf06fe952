/*
 * Verifies an SMS code for the phone number passed in, then binds that phone to the "username"
 * extra and logs the user in. A code confirmed by CheckSmsPost (code 0) starts BindingPhonePost
 * with the same phone and username. When that also returns code 0, the token and phone are saved
 * to BaseApplication.BasePreferences and MainActivity starts in a cleared task. The resend and
 * contact buttons work as on the plain verification screen, except that the contact button asks
 * for CALL_PHONE without first checking for a stored number. The fields phone and username are set
 * in onCreate and read later inside the request callbacks.
 */
package com.lc.beiluojingtian.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.conn.BindingPhonePost;
import com.lc.beiluojingtian.conn.CheckSmsPost;
import com.lc.beiluojingtian.conn.MemberGetCodePost;
import com.lc.beiluojingtian.entity.Info;
import com.lc.beiluojingtian.utils.ChangeUtils;
import com.lc.beiluojingtian.utils.PhoneUtils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppGetVerification;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 验证码
 */
public class WriteverActivity2 extends BaseActivity {


    @BindView(R.id.writever_phone)
    TextView mWriteverPhone;
    @BindView(R.id.writever_ed_ma)
    EditText mWriteverEdMa;//验证码
    @BindView(R.id.writever_get_verification)
    AppGetVerification mWriteverGetVerification;
    @BindView(R.id.writever_next)
    LinearLayout mWriteverNext;
    @BindView(R.id.writever_connect_kf)
    TextView mWriteverConnectKf;
    public String phone;

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            UtilToast.show(info.message);
            mWriteverGetVerification.startCountDown();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

    /**
     * Last step of the chain, run only after a successful code check.
     */
    private BindingPhonePost bindingPhonePost = new BindingPhonePost(new AsyCallBack<BindingPhonePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, BindingPhonePost.Info info) throws Exception {
            UtilToast.show(info.message);
            if (info.code == 0) {
                // Saves the phone from bindingPhonePost.phone, which the checkSmsPost callback set
                // just before execute.
                BaseApplication.BasePreferences.saveToken(info.token);
                BaseApplication.BasePreferences.savePhone(bindingPhonePost.phone);

                // NEW_TASK together with CLEAR_TASK drops this screen and everything under it, so
                // Back from MainActivity does not come back here.
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    });
    /**
     * On code 0, starts the binding request. The typed code is not passed on; only phone and
     * username are sent.
     */
    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            UtilToast.show(info.message);
            if (info.code == 0) {
                bindingPhonePost.phone = phone;
                bindingPhonePost.username = username;
                // Called with no context, unlike the other two requests, which pass context to
                // execute.
                bindingPhonePost.execute();
            }
        }
    });
    /**
     * Set from the "username" extra in onCreate; read only when the check succeeds.
     */
    private String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writever2);
        ButterKnife.bind(this);
        ChangeUtils.setViewColor(mWriteverNext);
        setTitleName(getResources().getString(R.string.writever));
        phone = getIntent().getStringExtra("phone");
        mWriteverPhone.setText(PhoneUtils.getAsteriskPhone(phone));
        mWriteverGetVerification.startCountDown();
        username = getIntent().getStringExtra("username");
    }

    @OnClick({R.id.writever_connect_kf, R.id.writever_get_verification, R.id.writever_next})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.writever_connect_kf:
                // Unlike WriteverActivity, no stored-number check comes first, so the dial intent
                // is built from whatever readContact returns.
                PermissionGen.with(this)
                        .addRequestCode(89)
                        .permissions(
                                Manifest.permission.CALL_PHONE)
                        .request();
                break;

            case R.id.writever_get_verification:
                memberGetCodePost.type = "1";
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context,true);
                break;

            case R.id.writever_next:
                // An empty or blank code shows the field's hint and returns without sending.
                if (TextUtils.isEmpty(mWriteverEdMa.getText().toString().trim())) {
                    UtilToast.show(mWriteverEdMa.getHint());
                    return;
                }

                // Accepts a trimmed length of exactly 4 or 6; any other length, such as 5, is
                // rejected with a toast.
                if ((mWriteverEdMa.getText().toString().trim().length() == 4) || (mWriteverEdMa.getText().toString().trim().length() == 6)) {
                    checkSmsPost.type = "1";
                    checkSmsPost.phone = phone;
                    checkSmsPost.code = mWriteverEdMa.getText().toString().trim();
                    checkSmsPost.execute(context);
                } else {
                    UtilToast.show("验证码位数有误");
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // PermissionGen turns a grant for code 89 into a call to callPhone.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // 客服电话
        Uri data = Uri.parse("tel:" + BaseApplication.BasePreferences.readContact());
        intent.setData(data);
        startActivity(intent);
    }

}
