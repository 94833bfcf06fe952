/*
 * Goods detail page opened through StartActivity with a goods id. It currently shows the shared
 * blank layout through BaseActivity.
 */
package com.lc.beiluojingtian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lc.beiluojingtian.R;

public class GoodDeatilsActivity extends BaseActivity {

    public static void StartActivity(Context context, String goodsId) {
        // The id travels as the String extra "goods_id", and a null id is stored as null.
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("goods_id", goodsId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank);
    }
}
