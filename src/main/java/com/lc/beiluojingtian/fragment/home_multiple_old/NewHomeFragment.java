/*
 * Fragment that only names fragment_blank as its layout and defines nothing further.
 */
package com.lc.beiluojingtian.fragment.home_multiple_old;

import com.lc.beiluojingtian.R;
import com.zcx.helper.fragment.AppV4Fragment;

/**
 * 多店铺首页（农产样式）
 */
public class NewHomeFragment extends AppV4Fragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_blank;
    }
}
