/*
 * Shows a list of message notices as one vlayout linear section, one row per notice, with a type
 * line, a time, a description and an icon. A tap on a row opens the screen that the notice's
 * jump_state names. onBindViewHolder reads a MessageNoticeItem for each position from the list
 * held in messageNoticeItems. Integral, packet and coupon notices use bundled icons, and the other
 * states load the item's file through GlideLoader. Distribution and member notices open nothing by
 * themselves: a tap sends a request first, and the server's reply picks the endorsement screen.
 */
package com.lc.beiluojingtian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.activity.ApplyEndorsementActivity;
import com.lc.beiluojingtian.activity.CouponActivity;
import com.lc.beiluojingtian.activity.EndorsementActivity;
import com.lc.beiluojingtian.activity.EndorsementGoodActivity;
import com.lc.beiluojingtian.activity.GoodDeatilsActivity;
import com.lc.beiluojingtian.activity.HotDetailsActivity;
import com.lc.beiluojingtian.activity.IntegralActivity;
import com.lc.beiluojingtian.activity.LogisticsDetailsActivity;
import com.lc.beiluojingtian.activity.MainActivity;
import com.lc.beiluojingtian.activity.MyCollectActivity;
import com.lc.beiluojingtian.activity.MyOrderDetailsActivity;
import com.lc.beiluojingtian.activity.RedPocketActivity;
import com.lc.beiluojingtian.activity.RefundReturnActivity;
import com.lc.beiluojingtian.conn.DistributionShareJumpPost;
import com.lc.beiluojingtian.entity.Invoke;
import com.lc.beiluojingtian.eventbus.MainItem;
import com.lc.beiluojingtian.recycler.item.MessageNoticeItem;
import com.lc.beiluojingtian.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageNoticeView extends DelegateAdapter.Adapter<MessageNoticeView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity context;
    /**
     * The adapter keeps the list reference passed to the constructor, not a copy, and reads it
     * again on each bind and count. The field is public, so any change to it shows only after the
     * adapter is notified.
     */
    public List<MessageNoticeItem> messageNoticeItems;

    public MessageNoticeView(Activity activity, List<MessageNoticeItem> messageNoticeItems) {
        context = activity;
        // One LinearLayoutHelper is made per adapter, and onCreateLayoutHelper returns that same
        // instance every time.
        layoutHelper = new LinearLayoutHelper();
        this.messageNoticeItems = messageNoticeItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Every row reports view type 2. Holders are therefore recycled across rows of any jump_state,
     * which is why onBindViewHolder resets the icon and the listener.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row goes through loadViewGroup from ScaleScreenHelperFactory, and the
        // holder binds to the view group that call returns.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_message_notice, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MessageNoticeItem noticeItem = messageNoticeItems.get(position);
        // The notice's title fills the type view, and its describe fills the title view.
        holder.type.setText(noticeItem.title);

        holder.time.setText(MoneyUtils.ChangeLineToPoint(noticeItem.date_time, "-", "/"));
        holder.title.setText(noticeItem.describe);
        // Both resets are needed because holders are reused. A jump_state that matches no branch
        // below would otherwise keep the icon and tap action of whatever row this holder showed
        // before.
        holder.pic.setImageDrawable(null);
        holder.itemView.setOnClickListener(null);
        // The branches compare jump_state with equals in order. The match is case-sensitive, and
        // jump_state must not be null or the call throws.
        if (noticeItem.jump_state.equals("integral")) {//积分

            holder.pic.setImageResource(R.mipmap.message_notice_integral);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, IntegralActivity.class));
                }
            });
        } else if (noticeItem.jump_state.equals("packet")) {//红包
            holder.pic.setImageResource(R.mipmap.message_pocket);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, RedPocketActivity.class));
                }
            });
        } else if (noticeItem.jump_state.equals("coupon")) {//优惠券
            holder.pic.setImageResource(R.mipmap.message_notice_yhq);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, CouponActivity.class));
                }
            });
        } else if (noticeItem.jump_state.equals("goods")) {
            GlideLoader.getInstance().load(context, noticeItem.file, holder.pic);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The anonymous listener captures noticeItem, so the tap uses the item that
                    // was bound, not the current position.
                    GoodDeatilsActivity.StartActivity(context, noticeItem.attach_id);//商品id
                }
            });
        } else if (noticeItem.jump_state.equals("order")) {
            GlideLoader.getInstance().load(context, noticeItem.file, holder.pic);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For order notices, attach_id travels under the extra key
                    // "integral_order_id". Renaming the key changes what the target screen
                    // receives.
                    context.startActivity(new Intent(context, MyOrderDetailsActivity.class).putExtra("integral_order_id", noticeItem.attach_id));//订单id
                }
            });
        } else if (noticeItem.jump_state.equals("article")) {
            GlideLoader.getInstance().load(context, noticeItem.file, holder.pic);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Article notices send the same attach_id, but under the key "order_id".
                    context.startActivity(new Intent(context, HotDetailsActivity.class).putExtra("order_id", noticeItem.attach_id));//热点id
                }
            });
        } else if (noticeItem.jump_state.equals("express")) {//物流
            GlideLoader.getInstance().load(context, noticeItem.file, holder.pic);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Express notices pass express_value and express_number instead of attach_id.
                    context.startActivity(new Intent(context, LogisticsDetailsActivity.class).putExtra("express_value", noticeItem.express_value).putExtra("express_number", noticeItem.express_number));
                }
            });
        } else if (noticeItem.jump_state.equals("shopping")) {//购物车
            GlideLoader.getInstance().load(context, noticeItem.file, holder.pic);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This branch starts no activity. It posts MainItem(3) on the default
                    // EventBus, so subscribers see the value 3 before retainActivity is called
                    // with MainActivity.
                    EventBus.getDefault().post(new MainItem(3));
                    BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                }
            });
        } else if (noticeItem.jump_state.equals("collect_goods")) {//收藏
            GlideLoader.getInstance().load(context, noticeItem.file, holder.pic);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, MyCollectActivity.class).putExtra("status", true));
                }
            });
        } else if (noticeItem.jump_state.equals("refund")) {//退款
            GlideLoader.getInstance().load(context, noticeItem.file, holder.pic);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, RefundReturnActivity.class));
                }
            });
        } else if (noticeItem.jump_state.equals("distribution") || noticeItem.jump_state.equals("member")) {//分销
            // Distribution and member notices share this one branch.
            GlideLoader.getInstance().load(context, noticeItem.file, holder.pic);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds and executes a new DistributionShareJumpPost. A screen opens
                    // only inside its onSuccess callback, and only when is_open is "1" and
                    // app_click is form, speaker or UnderReview. Any other value leads nowhere.
                    new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
                        @Override
                        public void onSuccess(String toast, int what, Invoke info) throws Exception {
                            // Putting the literal first means a null is_open or app_click compares
                            // false instead of throwing.
                            if ("1".equals(info.data.is_open)) {
                                if ("form".equals(info.data.app_click)) {
                                    context.startActivity(new Intent(context, EndorsementActivity.class));
                                } else if ("speaker".equals(info.data.app_click)) {
                                    context.startActivity(new Intent(context, EndorsementGoodActivity.class));
                                } else if ("UnderReview".equals(info.data.app_click)) {
                                    context.startActivity(new Intent(context, ApplyEndorsementActivity.class));
                                }
                            }
                        }
                    }).execute();

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so the list must not be null when the
        // adapter is laid out.
        return messageNoticeItems.size();
    }

    /**
     * A non-static inner class. Its fields are package-private so that
     * MessageNoticeView$ViewHolder_ViewBinding can assign them, and ButterKnife.bind fills them
     * from the inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_notice_type)
        TextView type;
        @BindView(R.id.message_notice_time)
        TextView time;
        @BindView(R.id.message_notice_title)
        TextView title;
        @BindView(R.id.message_notice_pic)
        ImageView pic;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
