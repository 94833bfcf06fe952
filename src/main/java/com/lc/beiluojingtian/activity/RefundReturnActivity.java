/*
 * Shows the user's after-sales records in a pull-to-refresh list that AfterSalesPost2 loads page
 * by page. One callback handles every response: a reload (what 0) rebuilds the adapter or shows an
 * empty-state view, and a follow-up page (what 1) appends to the existing adapter. currentInfo
 * holds the last successful response and drives the load-more check and the refresh and load-more
 * switches. onResume sends the first request.
 */
package com.lc.beiluojingtian.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.conn.AfterSalesPost2;
import com.lc.beiluojingtian.deleadapter.AfterSaleAdapter;
import com.lc.beiluojingtian.entity.AfterSalesList;
import com.lc.beiluojingtian.view.AsyActivityView;
import com.lc.beiluojingtian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

public class RefundReturnActivity extends BaseActivity {


    public  AfterSaleAdapter adapter;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.after_sele_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.after_sele_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private AfterSaleAdapter afterSaleAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.tk_and_sh));
        super.initRecyclerview(recyclerview);
        // Load-more stays off until a response shows that more pages exist; onSuccess switches it
        // on.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page before execute makes a pull-down always fetch the first page, and
                // the 0 tag sends the reply down the rebuild branch in onSuccess.
                afterSalesPost.page = 1;
                afterSalesPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the next page only while total exceeds the rows already covered. For
                // example, total 25, current_page 2 and per_page 10 give 25 > 20, so page 3 is
                // fetched; with total 20 the animations just end. Before any response currentInfo
                // is null and nothing is fetched.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    afterSalesPost.page = currentInfo.result.current_page + 1;
                    afterSalesPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    public AfterSalesList currentInfo;
    public AfterSalesPost2 afterSalesPost = new AfterSalesPost2(new AsyCallBack<AfterSalesList>() {
        @Override
        public void onSuccess(String toast, int what, AfterSalesList info) throws Exception {
            // Responses with any other code leave the list and currentInfo unchanged.
            if (info.code == 0) {
                currentInfo = info;
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                if (what == 0) {
                    // An empty first page shows a placeholder built from an image and two strings
                    // instead of the list.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList list=new AsyViewLayout.AsyList();
                        list.comeType = "0";
                        list.list.add(R.mipmap.no_collect);
                        list.list.add(R.string.no_order);
                        list.list.add(R.string.mltxxd);
                        AsyActivityView.nothing(context, AfterSalesPost2.class, list);
                    } else {
                        afterSaleAdapter = new AfterSaleAdapter(RefundReturnActivity.this,info.result.data);
                        setList(afterSaleAdapter);
                    }
                } else {
                    // Appending needs afterSaleAdapter from an earlier page-1 response that had
                    // rows; load-more is only enabled when total exceeds the first page, so that
                    // page was not empty.
                    afterSaleAdapter.list.addAll(info.result.data);
                    afterSaleAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {

            // Both animations are stopped because this one callback serves pull-down and pull-up
            // requests.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

        }
    });



    @Override
    protected void onResume() {
        super.onResume();
        // This reloads page 1 every time the screen returns to the foreground.
        afterSalesPost.page = 1;
        afterSalesPost.execute();
    }
}
