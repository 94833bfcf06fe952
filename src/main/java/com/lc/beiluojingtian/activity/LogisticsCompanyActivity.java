/*
 * Shows a one-time list of logistics companies grouped under letters. onCreate sets up a
 * VirtualLayoutManager-backed DelegateAdapter, turns off refresh and load-more, and fires one
 * ExpressListPost request. The response callback adds one sub-adapter per list entry in list
 * order. StartActivity hands a CompanyCallBack over through a static field.
 */
package com.lc.beiluojingtian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.conn.ExpressListPost;
import com.lc.beiluojingtian.deleadapter.LogisticsCompanyAdapter;
import com.lc.beiluojingtian.deleadapter.LogisticsLetterAdapter;
import com.lc.beiluojingtian.recycler.item.Company;
import com.lc.beiluojingtian.recycler.item.Letter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

public class LogisticsCompanyActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.logistics_rec)
    RecyclerView recyclerview;
    @BindView(R.id.logistics_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter delegateAdapter;
    /**
     * Built when the activity object is created, but only executed from onCreate, after
     * delegateAdapter exists; the callback relies on that order.
     */
    public ExpressListPost expressListPost = new ExpressListPost(new AsyCallBack<ExpressListPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, ExpressListPost.Info info) throws Exception {
            // Only code 0 fills the list; any other code, or an empty list, adds nothing and
            // leaves the screen blank.
            if (info.code == 0) {
                for (int i = 0; i < info.list.size(); i++) {
                    // Every entry gets its own sub-adapter. For example, [Letter, Company,
                    // Company] adds a letter adapter followed by two company adapters, shown in
                    // that order. Any entry that is not a Letter is cast to Company, so an entry
                    // of a third type throws ClassCastException.
                    if (info.list.get(i) instanceof Letter) {
                        delegateAdapter.addAdapter(new LogisticsLetterAdapter(LogisticsCompanyActivity.this, (Letter) info.list.get(i)));
                    } else {
                        delegateAdapter.addAdapter(new LogisticsCompanyAdapter(LogisticsCompanyActivity.this, (Company) info.list.get(i)));
                    }
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlgs2));
        // The layout manager is created first because DelegateAdapter needs it; the RecyclerView
        // must then use the same instance.
        virtualLayoutManager = new VirtualLayoutManager(context);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Allows up to 10 spare views of view type 0 in the recycled pool.
        viewPool.setMaxRecycledViews(0, 10);
        recyclerview.setAdapter(delegateAdapter);
        // Both pull gestures are turned off, so the list is loaded only once, by the request
        // below.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // Sent last, once the adapter is attached, so the response can add sub-adapters straight
        // away.
        expressListPost.execute();
    }

    /**
     * The callback is handed over through a static field, not the Intent. A later call replaces
     * it, and onDestroy releases it.
     */
    public static void StartActivity(Context context,CompanyCallBack companyCallBack) {
        LogisticsCompanyActivity.companyCallBack = companyCallBack;
        Intent intent = new Intent(context, LogisticsCompanyActivity.class);
        context.startActivity(intent);
    }

    public static CompanyCallBack companyCallBack;

    @Override
    protected void onDestroy() {
        companyCallBack = null;
        super.onDestroy();
    }

    /**
     * Implemented by callers of StartActivity, which pass it in so that it can be handed a
     * Company.
     */
    public interface CompanyCallBack {
        void onAddress(Company company);
    }
}
