/*
 * Fragment that inflates fragment_rush_good and exposes its list and refresh layout through two
 * ButterKnife-bound fields, which stay null until binding runs.
 */
package com.lc.beiluojingtian.fragment;

import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.fragment.AppV4Fragment;

import butterknife.BindView;

/**
 * 抢购商品列表
 */
public class RushGoodRecFragment extends AppV4Fragment {

    @BindView(R.id.rush_good_list)
    MyRecyclerview recyclerView;
    @BindView(R.id.rush_good_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected int layoutId() {
        return R.layout.fragment_rush_good;
    }
}
