/*
 * Fragment returning the blank layout id and nothing more; it adds no views, data or listeners.
 */
package com.lc.beiluojingtian.fragment.home_single_fresh;

import com.lc.beiluojingtian.R;
import com.zcx.helper.fragment.AppV4Fragment;

/**
 * 单店铺首页（农产样式）
 */
public class NewHomeFragmentDan extends AppV4Fragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_blank;
    }
}
