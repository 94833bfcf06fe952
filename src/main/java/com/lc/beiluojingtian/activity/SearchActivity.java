/*
 * Search page that inflates its layout and lets BaseActivity bind the keyword box, the hot and
 * history tag lists, and the refresh layout. Nothing is searched or stored here, and onClick is
 * empty.
 */
package com.lc.beiluojingtian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.BindView;

/**
 * 搜索：关键字、热门搜索、搜索历史
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.title_keyword)
    EditText title;
    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.search_hot_list)
    MyTagFlowLayout mSearchHotList;
    @BindView(R.id.search_history_list)
    MyTagFlowLayout mSearchHistoryList;
    @BindView(R.id.search_history_delete)
    ImageView mHistoryDelete;
    @BindView(R.id.search_hot_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * All six bound ids, including the title_keyword and title_right_delete views, must exist in
     * activity_search, or binding in BaseActivity.setContentView throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
    }

    /**
     * 删除搜索历史：历史的保存方式未知，不做事
     */
    public void onClick(View view) {
    }
}
