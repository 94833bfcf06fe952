/*
 * Opens the shop page for a shop id when the inherited settings screen asks, passing the id under
 * the "integral_order_id" extra as CustomerActivity does.
 */
package com.lc.beiluojingtian.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lc.kefu.ui.ShopSettingActivity;

/**
 * 客服设置页，用于跳转到店铺页面
 */
public class CustomeShopSettingActivity extends ShopSettingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void goShop(String shop_id) {
        startActivity(new Intent(this, NewShopActivity.class).putExtra("integral_order_id", shop_id));
    }
}
