/*
 * Fragment that supplies fragment_blank as its layout and adds nothing else.
 */
package com.lc.beiluojingtian.fragment;

import com.lc.beiluojingtian.R;
import com.zcx.helper.fragment.AppV4Fragment;

/**
 * 分类
 */
public class ClassfyFragment extends AppV4Fragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_blank;
    }
}
