/*
 * Shows the shared blank layout. It adds nothing to BaseActivity, whose setContentView binds views
 * and wires the title bar.
 */
package com.lc.beiluojingtian.activity;

import android.os.Bundle;

import com.lc.beiluojingtian.R;

public class PersonalInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank);
    }
}
