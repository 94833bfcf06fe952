package com.lc.beiluojingtian.deleadapter;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

/**
 * 订单类型（本工程没有用到）
 */
public abstract class MineOrderTypeAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
}
