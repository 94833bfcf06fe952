/*
 * The base popup for picking one entry. Each added row pairs a visible label with a separate
 * value, and the two are kept at the same index in the adapter and in values. A click passes the
 * position, the fixed action and that row's value to CustomListen.
 */
package com.lc.kefu.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lc.kefu.CustomListen;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页底部弹出的列表：点一行，把这行的值连同 action 交给 CustomListen
 */
class ListPopWindow extends PopupWindow {

    private final ArrayAdapter<String> adapter;
    private final List<String> values = new ArrayList<>();

    ListPopWindow(Activity activity, final String action, final CustomListen listen) {
        // Full width and 240 dp high, converted to pixels with the screen density: 240 dp at
        // density 3 is 720 px.
        super(new ListView(activity), ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (240 * activity.getResources().getDisplayMetrics().density));
        ListView listView = (ListView) getContentView();
        listView.setBackgroundColor(Color.WHITE);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> listen.transactProcess(position, action, values.get(position)));
    }

    void add(String text, String value) {
        adapter.add(text);
        // Both lists grow only here, so values.get(position) matches the clicked label.
        values.add(value);
    }
}
