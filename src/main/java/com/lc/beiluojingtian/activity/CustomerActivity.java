/*
 * Adapts the library customer-service chat screen to this app. It shows a notice dialog on
 * creation and always opens CustomeShopSettingActivity for settings. It opens the shop and goods
 * pages, taking the shop id from the "shop_id" extra it was launched with.
 */
package com.lc.beiluojingtian.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lc.beiluojingtian.dialog.Authority3Dialog;

public class CustomerActivity extends com.lc.kefu.ui.CustomerServiceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //关于弹窗
        if (authorityDialog == null) {
            authorityDialog = new Authority3Dialog(this);
            authorityDialog.show();
        }
    }

    @Override
    public void goSettingActivity(Class toDivertClass) {
        // The class passed in is ignored; the app's own settings subclass is always used.
        super.goSettingActivity(CustomeShopSettingActivity.class);
    }

    @Override
    public void goShop() {
        // The shop id comes from the launching intent's "shop_id" extra and is forwarded under
        // "integral_order_id".
        context.startActivity(new Intent(context,NewShopActivity.class).putExtra("integral_order_id",getIntentData().getStringExtra("shop_id")));
    }

    @Override
    public void clickExtend(String extend) {
        super.clickExtend(extend);
    }

    @Override
    public Intent getIntentData() {
        return getIntent();
    }

    @Override
    public void goGoodsDetails(String goodsCode) {
        GoodDeatilsActivity.StartActivity(context,goodsCode );
    }

    private Authority3Dialog authorityDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        authorityDialog.dismiss();
    }
}
