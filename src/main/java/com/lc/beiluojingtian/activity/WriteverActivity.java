/*
 * Lets the user confirm the SMS code sent to the phone number passed in the "phone" extra, then
 * moves on to SetPswActivity with that phone and the checked code. onCreate shows the number
 * masked and starts the resend countdown. onClick drives two requests that share the phone field:
 * MemberGetCodePost resends a code and CheckSmsPost checks the typed one. The contact button asks
 * for CALL_PHONE through PermissionGen under request code 89. Once that is granted, PermissionGen
 * calls callPhone, which opens the dialer with the stored contact number.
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

import com.blankj.utilcode.util.ToastUtils;
import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.conn.CheckSmsPost;
import com.lc.beiluojingtian.conn.MemberGetCodePost;
import com.lc.beiluojingtian.entity.Info;
import com.lc.beiluojingtian.utils.ChangeUtils;
import com.lc.beiluojingtian.utils.PhoneUtils;
import com.lc.beiluojingtian.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 验证码
 */
public class WriteverActivity extends BaseActivity {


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
    /**
     * Taken from the "phone" intent extra in onCreate; getStringExtra gives null when the extra is
     * absent. Both requests and the forwarded intent read it.
     */
    public String phone;

    /**
     * Resend request. The countdown restarts only in onSuccess, after the server has answered;
     * onEnd does nothing.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            mWriteverGetVerification.startCountDown();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

    /**
     * Its message is shown whatever the result, but only code 0 moves on. The forwarded code is
     * read back from checkSmsPost.code, which onClick sets just before execute, so SetPswActivity
     * gets exactly the value that was checked.
     */
    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startActivity(new Intent(WriteverActivity.this, SetPswActivity.class)
                        .putExtra("phone", phone)
                        .putExtra("code", checkSmsPost.code));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writever);
        ButterKnife.bind(this);
        ChangeUtils.setViewColor(mWriteverNext);
        setTitleName(getResources().getString(R.string.writever));
        phone = getIntent().getStringExtra("phone");
        mWriteverPhone.setText(PhoneUtils.getAsteriskPhone(phone));
        // The countdown starts on open even though this screen has sent no request yet.
        mWriteverGetVerification.startCountDown();
    }

    @OnClick({R.id.writever_connect_kf, R.id.writever_get_verification, R.id.writever_next})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.writever_connect_kf:
                // The permission is requested only when a contact number is stored; otherwise a
                // toast says no number is set.
                if (!TextUtil.isNull(BaseApplication.BasePreferences.readContact())) {
                    // Code 89 must match the @PermissionSuccess(requestCode = 89) on callPhone, or
                    // a grant will not reach it.
                    PermissionGen.with(this)
                            .addRequestCode(89)
                            .permissions(
                                    Manifest.permission.CALL_PHONE)
                            .request();
                } else ToastUtils.showShort("未设置联系电话");
                break;

            case R.id.writever_get_verification:
                memberGetCodePost.type = "1";
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context,true);
                break;

            case R.id.writever_next:
                // An empty or all-blank input shows the field's hint as the toast and stops here.
                if (TextUtils.isEmpty(mWriteverEdMa.getText().toString().trim())) {
                    ToastUtils.showShort(mWriteverEdMa.getHint());
                    return;
                }

                // Only trimmed lengths 4 or 6 are sent. For example, " 1234 " trims to 4 and
                // passes, while "12345" is 5 and gets the wrong-length toast.
                if ((mWriteverEdMa.getText().toString().trim().length() == 4) || (mWriteverEdMa.getText().toString().trim().length() == 6)) {
                    checkSmsPost.type = "1";
                    checkSmsPost.phone = phone;
                    checkSmsPost.code = mWriteverEdMa.getText().toString().trim();
                    checkSmsPost.execute(context);
                } else {
                    ToastUtils.showShort("验证码位数有误");
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen, which calls the @PermissionSuccess method that
        // matches the request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        // ACTION_DIAL only fills in the number in the dialer; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + BaseApplication.BasePreferences.readContact());
        intent.setData(data);
        startActivity(intent);
    }

}
