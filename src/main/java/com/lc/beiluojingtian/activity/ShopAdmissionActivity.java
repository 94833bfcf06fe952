/*
 * Shows the shop admission layout and opens CreateStoreActivity when its create button is tapped.
 * Nothing else happens on this page.
 */
package com.lc.beiluojingtian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lc.beiluojingtian.R;

/**
 * 店铺入驻：从这里去创建店铺，创建成功后 CreateStoreActivity 关闭本页
 */
public class ShopAdmissionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_admission);
        findViewById(R.id.shop_admission_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the context field inherited from BaseActivity rather than this.
                startActivity(new Intent(context, CreateStoreActivity.class));
            }
        });
    }
}
