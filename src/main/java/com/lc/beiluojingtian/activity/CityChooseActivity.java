/*
 * City picker that returns its result through a callback instead of an activity result.
 * StartActivity stores the caller's AddressCallBack in a static field and opens the page. Tapping
 * a list row passes that row's String to the callback and closes the page, and onDestroy clears
 * the field so the caller is not held afterwards.
 */
package com.lc.beiluojingtian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lc.beiluojingtian.R;

/**
 * 选择城市：点一个城市交给 AddressCallBack 并关闭
 */
public class CityChooseActivity extends BaseActivity {

    /**
     * The callback is static because an Intent cannot carry it. Only one picker can wait at a
     * time, and a second StartActivity call replaces the first callback.
     */
    private static AddressCallBack addressCallBack;

    public static void StartActivity(Context context, AddressCallBack callBack) {
        addressCallBack = callBack;
        context.startActivity(new Intent(context, CityChooseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_choose);
        setTitleName(getString(R.string.city_choose));
        ((ListView) findViewById(R.id.city_list)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List items must be Strings, or the cast throws. For example, tapping a row
                // holding "Hangzhou" calls onAddress("Hangzhou") before the page closes.
                addressCallBack.onAddress((String) parent.getItemAtPosition(position));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the callback here releases the calling page once the picker is gone.
        addressCallBack = null;
    }

    public interface AddressCallBack {
        void onAddress(String city);
    }
}
