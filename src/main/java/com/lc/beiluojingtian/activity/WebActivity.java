/*
 * startActivitys and onCreate form a pair: the launcher writes the title and address extras, and
 * onCreate reads the same two keys back. Renaming a key in only one of the two places leaves the
 * page without its title or address.
 */
package com.lc.beiluojingtian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.lc.beiluojingtian.R;

/**
 * 网页：标题 "goods_name"，地址 "file"
 */
public class WebActivity extends BaseActivity {

    public static void startActivitys(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("goods_name", title).putExtra("file", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // A missing extra gives null here.
        setTitleName(getIntent().getStringExtra("goods_name"));
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("file"));
    }
}
