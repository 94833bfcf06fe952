/*
 * Shows the business and licence images whose addresses arrive in the "business_file" and
 * "licence_file" extras, loading each into its ImageView through GlideLoader under the zzxx title.
 */
package com.lc.beiluojingtian.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.beiluojingtian.R;
import com.zcx.helper.glide.GlideLoader;

/**
 * 资质证明
 */
public class ZhIdentificationActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.identification_yyzz)
    ImageView mIdentificationYyzz;
    @BindView(R.id.identification_xzykz)
    ImageView mIdentificationXzykz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zzxx));
        // Both loads start in onCreate after ButterKnife.bind, because the ImageView fields are
        // only set once binding has run.
        GlideLoader.getInstance().load(this, getIntent().getStringExtra("business_file"), mIdentificationYyzz);
        GlideLoader.getInstance().load(this, getIntent().getStringExtra("licence_file"), mIdentificationXzykz);
    }
}
