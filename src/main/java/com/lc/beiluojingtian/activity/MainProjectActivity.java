/*
 * Shows a non-refreshing list of shop categories and entries under a title. One ShopTyleListGet
 * request, started in onCreate, supplies the data, and ProjectMemberView renders it. StartActivity
 * stores a static CompanyCallBack before launching the screen, and onDestroy clears it.
 */
package com.lc.beiluojingtian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.conn.ShopTyleListGet;
import com.lc.beiluojingtian.deleadapter.ProjectMemberView;
import com.lc.beiluojingtian.recycler.item.ClassilyItem;
import com.lc.beiluojingtian.recycler.item.ClassilyTabItem;
import com.lc.beiluojingtian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

public class MainProjectActivity extends BaseActivity{
    /**
     * Static so the caller's callback is reachable after the Intent launch; a second StartActivity
     * call replaces the first callback.
     */
    public static CompanyCallBack companyCallBack;

    @BindView(R.id.project_rec)
    MyRecyclerview recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_project);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zyxm));
        initRecyclerview(recyclerview);
        // Pull-to-refresh and load-more are both switched off, so the list loads only once, from
        // onCreate.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        shopTyleListGet.execute();
    }
    /**
     * 获取商铺分类+列表
     */
    private ShopTyleListGet shopTyleListGet = new ShopTyleListGet( new AsyCallBack<ClassilyTabItem>() {

        @Override
        public void onSuccess(String toast, int type, ClassilyTabItem list) throws Exception {

            setList(new ProjectMemberView(context,list));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs whether the request succeeded or not, so any indicator is always stopped.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.project_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public static void StartActivity(Context mContext, CompanyCallBack callBack ) {
        companyCallBack = callBack;
        mContext.startActivity(new Intent(mContext, MainProjectActivity.class));
    }
    public interface CompanyCallBack {
        public void onAddress(ClassilyItem item);
    }

    @Override
    protected void onDestroy() {
        // Clears the static callback so it does not keep a reference after this screen is gone.
        companyCallBack = null;
        super.onDestroy();
    }
}
