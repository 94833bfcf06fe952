/*
 * Adapter for one vlayout section that lists membership ranks from MemberInfo rank entries, one
 * linear row each. Each row shows the rank name, a hint line and an image loaded through
 * GlideLoader from getFile2. The hint depends on position: index 0 gets fixed text, and every
 * later row gets a points threshold, so the list order decides which rank receives the fixed text.
 */
package com.lc.beiluojingtian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.entity.MemberInfo;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MemberView extends DelegateAdapter.Adapter<MemberView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;

    /**
     * Holds the caller's list by reference, and getItemCount and onBindViewHolder read it
     * directly.
     */
    public List<MemberInfo.ResultBean.RankListBean> rankList;

    public MemberView(Activity activity, List<MemberInfo.ResultBean.RankListBean> rankList) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
      this.rankList=rankList;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return rankList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.member_recycler_item, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        MemberInfo.ResultBean.RankListBean recyclerItem = this.rankList.get(i);
        viewHolder.tv_big.setText(recyclerItem.getRank_name());
        // Position, not a field, chooses the hint, so the first entry's min_points is never
        // displayed.
        if (i ==0 ) {
            viewHolder.tv_hint.setText("新注册未购买用户");
        }else{
            // For example, getMin_points() of 500 yields "成长值≥500".
            viewHolder.tv_hint.setText("成长值≥"+recyclerItem.getMin_points());
        }
        // The image is requested on every bind with the activity as context.
        GlideLoader.getInstance().load(activity, recyclerItem.getFile2(), viewHolder.iv);


    }

    @Override
    public int getItemViewType(int position) {
        // Constant type: every position reports 7.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.member_big_int)
        TextView tv_hint;
        @BindView(R.id.iv)
        ImageView iv;
      @BindView(R.id.member_big_name)
        TextView tv_big;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
