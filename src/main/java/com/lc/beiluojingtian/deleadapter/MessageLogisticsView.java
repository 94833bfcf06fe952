/*
 * Adapter for one vlayout section of logistics messages, one linear row per MessageLogisticsItem.
 * Binding shows the title, description, a reformatted date and a prefixed waybill number, and
 * loads the row image through GlideLoader. It also sets a click listener on every row that opens
 * MyOrderDetailsActivity with the item's attach_id. Unlike MessageDiscountView, nothing branches
 * on item fields, so each row gets the same kind of listener.
 */
package com.lc.beiluojingtian.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.beiluojingtian.activity.MyOrderDetailsActivity;
import com.lc.beiluojingtian.recycler.item.MessageLogisticsItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MessageLogisticsView extends DelegateAdapter.Adapter<MessageLogisticsView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * This is the caller's list held by reference; the count and the bound rows always read it
     * directly.
     */
    public List<MessageLogisticsItem> logisticsItems;

    public MessageLogisticsView(Activity activity, List<MessageLogisticsItem> logisticsItems) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.logisticsItems = logisticsItems;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return logisticsItems.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MessageLogisticsView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_message_logistics, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        MessageLogisticsItem logisticsItem = logisticsItems.get(i);

        viewHolder.type.setText(logisticsItem.title);
        viewHolder.des.setText(logisticsItem.describe);
        // Every hyphen becomes a slash, so "a-b-c" displays as "a/b/c".
        viewHolder.time.setText(logisticsItem.date_time.replace("-","/"));
        // String concatenation renders a null express_number as "null" after the prefix.
        viewHolder.number.setText("运单编号: " + logisticsItem.express_number);
        GlideLoader.getInstance().load(activity, logisticsItem.file, viewHolder.pic);
        // A new listener is set on every bind, replacing the one from the holder's previous item
        // and capturing this position's item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id is sent under the key "integral_order_id".
                activity.startActivity(new Intent(activity, MyOrderDetailsActivity.class).putExtra("integral_order_id",logisticsItem.attach_id));

            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Constant type: every position reports 0.
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.message_logistics_type)
        TextView type;
        @BindView(R.id.message_logistics_time)
        TextView time;
        @BindView(R.id.message_logistics_des)
        TextView des;
        @BindView(R.id.message_logistics_number)
        TextView number;
        @BindView(R.id.message_logistics_pic)
        ImageView pic;





        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
