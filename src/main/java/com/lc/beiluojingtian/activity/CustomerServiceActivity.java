/*
 * Shows customer-service options: a hotline row filled from a server request and an online-chat
 * row. Tapping the hotline asks for CALL_PHONE through PermissionGen under request code 102, and a
 * grant reaches callPhone, which opens the dialer with the fetched number. The chat row opens
 * CustomerActivity for the platform store. A notice dialog is shown on creation and dismissed on
 * destroy.
 */
package com.lc.beiluojingtian.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.beiluojingtian.AppConfig;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.conn.ServiceHotlineGet;
import com.lc.beiluojingtian.dialog.Authority4Dialog;
import com.lc.beiluojingtian.utils.TextUtil;
import com.lc.kefu.config.WebSocketSetting;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class CustomerServiceActivity extends BaseActivity {


    @BindView(R.id.khfu_rl_phone)
    RelativeLayout mKhfuRlPhone;
    @BindView(R.id.khfu_rl_zxkf)
    RelativeLayout mKhfuRlZxkf;

    /**
     * Set only when the hotline request returns code 0; until then it stays null.
     */
    public String phone;

    @BindView(R.id.title_name)
    TextView mTitleName;
    private ServiceHotlineGet serviceHotlineGet = new ServiceHotlineGet(new AsyCallBack<ServiceHotlineGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, ServiceHotlineGet.Info info) throws Exception {
            if (info.code == 0) {
                ((TextView) mKhfuRlPhone.getChildAt(1)).setText(phone = info.phone);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.khfw));
        // The request runs asynchronously, so the hotline row and phone may still be empty when
        // the user first taps.
        serviceHotlineGet.execute();

        //关于弹窗
        if (authorityDialog == null) {
            authorityDialog = new Authority4Dialog(this);
            authorityDialog.show();
        }
    }

    private Authority4Dialog authorityDialog;

    @OnClick({R.id.khfu_rl_phone, R.id.khfu_rl_zxkf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.khfu_rl_phone:
                // With no number yet, a toast is shown instead of asking for the permission.
                if (!TextUtil.isNull(phone)) {
                    PermissionGen
                            .with(this)
                            .addRequestCode(102)
                            .permissions(
                                    Manifest.permission.CALL_PHONE
                            )
                            .request();
                } else {
                    ToastUtils.showShort("暂无电话");
                }
                break;
            case R.id.khfu_rl_zxkf:
                // 在线客服：和平台客服聊天，店铺类型 "1" 时标题为平台客服
                WebSocketSetting.getIntance().setShopType("1");
                // CustomerActivity reads this "shop_id" extra when opening the shop page.
                startActivity(new Intent(this, CustomerActivity.class).putExtra("shop_id", AppConfig.platformStoreId));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the results is required: without it PermissionGen never calls the
        // @PermissionSuccess method for code 102.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    /**
     * The request code must match the one passed in onClick, or this method is not invoked.
     */
    @PermissionSuccess(requestCode = 102)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        authorityDialog.dismiss();
    }
}
