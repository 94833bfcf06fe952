/*
 * Adapter for one vlayout section of discount messages, one linear row per MessageDiscountItem.
 * Binding fills the image, title, date and description. It shows the black overlay when the item's
 * current time maps to a larger day value than its end time. It also attaches a click listener
 * chosen by jump_state. Recognized values open different activities, some passing attach_id or
 * express fields as Intent extras; other values leave the row without a listener. The overlay and
 * the listener are reset on each bind because holders are reused across items.
 */
package com.lc.beiluojingtian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.activity.CouponActivity;
import com.lc.beiluojingtian.activity.GoodDeatilsActivity;
import com.lc.beiluojingtian.activity.HotDetailsActivity;
import com.lc.beiluojingtian.activity.IntegralActivity;
import com.lc.beiluojingtian.activity.LogisticsDetailsActivity;
import com.lc.beiluojingtian.activity.MyOrderDetailsActivity;
import com.lc.beiluojingtian.activity.RedPocketActivity;
import com.lc.beiluojingtian.recycler.item.MessageDiscountItem;
import com.lc.beiluojingtian.utils.TextUtil;
import com.lc.beiluojingtian.utils.TimeUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MessageDiscountView extends DelegateAdapter.Adapter<MessageDiscountView.ViewHolder> {
    /**
     * The Activity is used to inflate rows, load images and start every destination activity.
     */
    private Activity context;
    private LayoutHelper layoutHelper;
    public List<MessageDiscountItem> messageDiscountItems;

    public MessageDiscountView(Activity context, List<MessageDiscountItem> messageDiscountItems) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.messageDiscountItems = messageDiscountItems;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return messageDiscountItems.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MessageDiscountView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_message_discount, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        MessageDiscountItem discountItem = messageDiscountItems.get(i);
        // The overlay is hidden first so that a reused holder does not keep it when either time
        // string is empty and the comparison is skipped.
        viewHolder.black.setVisibility(View.GONE);
        //判空
        if (!TextUtil.isNull(discountItem.current_time)&&!TextUtil.isNull(discountItem.end_time)) {
            // Both times go through TimeUtils.getTime3 and are parsed as ints, and the comparison
            // is purely numeric. For example, 20 against 18 shows the overlay, while equal values
            // keep it hidden.
            int currentDay = Integer.parseInt(TimeUtils.getTime3(discountItem.current_time));
            int endDay = Integer.parseInt(TimeUtils.getTime3(discountItem.end_time));
            if (currentDay>endDay){
                viewHolder.black.setVisibility(View.VISIBLE);
            }else {
                viewHolder.black.setVisibility(View.GONE);
            }
        }

        GlideLoader.getInstance().load(context, discountItem.file, viewHolder.pic);
        viewHolder.type.setText(discountItem.title);
        // The displayed time is date_time, separate from the two times compared above.
        viewHolder.time.setText(discountItem.date_time);
        viewHolder.content.setText(discountItem.describe);

        // The old listener is cleared so that a reused holder does not keep the previous item's
        // destination when this item's jump_state matches no branch.
        viewHolder.itemView.setOnClickListener(null);
        // Matching is exact and case-sensitive, and the first equal branch wins.
        if (discountItem.jump_state.equals("integral")) {
            // Each listener captures discountItem from this bind, so a click acts on the item
            // shown at that moment.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, IntegralActivity.class));
                }
            });
        }
        else if (discountItem.jump_state.equals("packet")) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, RedPocketActivity.class));
                }
            });
        }
        else if (discountItem.jump_state.equals("coupon")) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, CouponActivity.class));
                }
            });
        }
        else if (discountItem.jump_state.equals("goods")) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // goods is routed through GoodDeatilsActivity.StartActivity with attach_id
                    // instead of an Intent built here.
                    GoodDeatilsActivity.StartActivity(context,discountItem.attach_id);
                }
            });
        }

        else if (discountItem.jump_state.equals("order")) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // attach_id travels under "integral_order_id", the same key
                    // MessageLogisticsView sends to MyOrderDetailsActivity.
                    context.startActivity(new Intent(context, MyOrderDetailsActivity.class).putExtra("integral_order_id",discountItem.attach_id));
                }
            });
        }
        else if (discountItem.jump_state.equals("article")) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For articles, attach_id is passed under the key "order_id".
                    context.startActivity(new Intent(context, HotDetailsActivity.class).putExtra("order_id",discountItem.attach_id));
                }
            });
        }
        else if (discountItem.jump_state.equals("express")) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // express sends express_value and express_number instead of attach_id.
                    context.startActivity(new Intent(context, LogisticsDetailsActivity.class).putExtra("express_value",discountItem.express_value)
                    .putExtra("express_number",discountItem.express_number));
                }
            });
        }

    }


    @Override
    public int getItemViewType(int position) {
        // Constant type: every position reports 3.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.message_discount_type)
        TextView type;
        @BindView(R.id.message_discount_time)
        TextView time;
        @BindView(R.id.message_discount_look)
        TextView look;
        @BindView(R.id.message_discount_content)
        TextView content;
        @BindView(R.id.message_discount_black)
        RelativeLayout black;
        @BindView(R.id.message_discount_pic)
        ImageView pic;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
