package com.lc.beiluojingtian.deleadapter;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

/**
 * 我的钱包（本工程没有用到）
 */
public abstract class MyMyWalletAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
}
