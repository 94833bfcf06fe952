/*
 * Adapter for one vlayout section that lists lottery records, one row per LotteryRecordItem,
 * stacked by a LinearLayoutHelper. Rows are inflated from item_lottery_recoverd, passed through
 * ScaleScreenHelperFactory and wrapped in a ViewHolder whose views ButterKnife binds.
 * onBindViewHolder then copies nickname, phone and prize title into those views. The list handed
 * to the constructor is stored by reference in a public field, so the caller and adapter read the
 * same list.
 */
package com.lc.beiluojingtian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.recycler.item.LotteryRecordItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class LotteryRecordViewHolder extends DelegateAdapter.Adapter<LotteryRecordViewHolder.ViewHolder> {
    public List<LotteryRecordItem> lotteryRecordItems;
    private Activity activity;
    private LayoutHelper layoutHelper;


    public LotteryRecordViewHolder(Activity activity, List<LotteryRecordItem> lotteryRecordItems) {
        this.activity = activity;
        // One helper is created here and returned by every onCreateLayoutHelper call.
        layoutHelper = new LinearLayoutHelper();
        this.lotteryRecordItems = lotteryRecordItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list on each call; an empty list gives an empty section.
        return lotteryRecordItems.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies layout params for the inflated root.
        return new LotteryRecordViewHolder.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_lottery_recoverd, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        LotteryRecordItem lotteryRecordItem = lotteryRecordItems.get(i);
        viewHolder.nickname.setText(lotteryRecordItem.nickname);
        viewHolder.phone.setText(lotteryRecordItem.phone);
        // The level view shows prize_title.
        viewHolder.level.setText(lotteryRecordItem.prize_title);
    }


    @Override
    public int getItemViewType(int position) {
        // Constant type: every position in this adapter reports 7.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_lore_nickname)
        TextView nickname;
        @BindView(R.id.item_lore_phone)
        TextView phone;
        @BindView(R.id.item_lore_level)
        TextView level;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife locates the matching _ViewBinding class and fills the three fields; the
            // returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }

    }
}
