package com.lc.beiluojingtian.deleadapter;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

/**
 * 代言（本工程没有用到）
 */
public abstract class MyEndorsementAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
}
