/*
 * Fragment whose only behaviour is returning the shared blank layout for inflation.
 */
package com.lc.beiluojingtian.fragment;

import com.lc.beiluojingtian.R;
import com.zcx.helper.fragment.AppV4Fragment;

/**
 * 购物车
 */
public class CarFragment extends AppV4Fragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_blank;
    }
}
