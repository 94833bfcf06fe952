/*
 * Robolectric tests for the message-list row adapters. `list` wraps an adapter in a vlayout
 * DelegateAdapter on a RecyclerView, sets it as the content of a RedPocketActivity host, lays it
 * out and returns the child views as rows. Clicking a row starts an activity from the host, and
 * `opened` turns that intent into the short class name followed by sorted extras, so each target
 * compares as one string. The tests cover notice and discount rows by jump state, expired
 * discounts, rebinding a held view holder, and the logistics, member-rank and lottery-record rows.
 */
package com.lc.beiluojingtian.deleadapter;

import static com.lc.beiluojingtian.activity.AfterSalesTest.layout;
import static com.lc.beiluojingtian.activity.AfterSalesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.lc.beiluojingtian.AppTest;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.activity.RedPocketActivity;
import com.lc.beiluojingtian.entity.MemberInfo;
import com.lc.beiluojingtian.recycler.item.LotteryRecordItem;
import com.lc.beiluojingtian.recycler.item.MessageDiscountItem;
import com.lc.beiluojingtian.recycler.item.MessageLogisticsItem;
import com.lc.beiluojingtian.recycler.item.MessageNoticeItem;
import com.lc.beiluojingtian.utils.JsonUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

public class MessageViewsTest extends AppTest {

    /**
     * One host activity per test. It starts every row's target and holds each list as its content.
     */
    private final Activity host = Robolectric.setupActivity(RedPocketActivity.class);

    /** 列表里的各行（在页面上排好） */
    private List<View> list(DelegateAdapter.Adapter<?> adapter) {
        // Each call builds a fresh manager, RecyclerView and DelegateAdapter, so a second call
        // replaces the host's content and the earlier rows.
        VirtualLayoutManager manager = new VirtualLayoutManager(host);
        RecyclerView recyclerView = new RecyclerView(host);
        recyclerView.setLayoutManager(manager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(manager);
        delegateAdapter.addAdapter(adapter);
        recyclerView.setAdapter(delegateAdapter);
        host.setContentView(recyclerView);
        // Children exist only after layout, and only the rows laid out by then are returned.
        layout(recyclerView);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            rows.add(recyclerView.getChildAt(i));
        }
        return rows;
    }

    /** 下一个打开的页面：类名和排好序的 extras */
    private String opened() {
        Intent next = shadowOf(host).getNextStartedActivity();
        if (next == null) return null;
        // Removing ".activity." leaves the bare class name, for example "CouponActivity".
        StringBuilder s = new StringBuilder(next.getComponent().getShortClassName().replace(".activity.", ""));
        // Sorting the keys makes the string independent of the bundle's order. An intent without
        // extras adds nothing after the name.
        for (String key : new TreeSet<>(next.getExtras() == null ? Collections.emptySet() : next.getExtras().keySet())) {
            s.append(' ').append(key).append('=').append(next.getExtras().get(key));
        }
        return s.toString();
    }

    private static <T extends MessageNoticeItem> T item(T item, String jumpState) {
        // The title repeats the jump state so a row's type text shows which state it holds. Every
        // item shares the same ids, so each target's extra is known in advance, for example
        // goods_id=7.
        item.jump_state = jumpState;
        item.title = jumpState;
        item.describe = "内容";
        item.date_time = "2024-01-02";
        item.attach_id = "7";
        item.express_value = "sf";
        item.express_number = "SF1";
        return item;
    }

    @Test
    public void noticeRowsOpenWhatTheirJumpStateNames() {
        loginAs("zhangsan");
        // States and expected targets are paired by index.
        String[] states = {"integral", "packet", "coupon", "goods", "order", "article", "express", "collect_goods", "refund", "distribution"};
        String[] targets = {"IntegralActivity", "RedPocketActivity", "CouponActivity", "GoodDeatilsActivity goods_id=7",
                "MyOrderDetailsActivity integral_order_id=7", "HotDetailsActivity order_id=7",
                "LogisticsDetailsActivity express_number=SF1 express_value=sf", "MyCollectActivity status=true",
                "RefundReturnActivity", "EndorsementGoodActivity"};
        List<MessageNoticeItem> items = new ArrayList<>();
        for (String state : states) {
            items.add(item(new MessageNoticeItem(), state));
        }
        List<View> rows = list(new MessageNoticeView(host, items));
        // Notice rows show the date with slashes, so 2024-01-02 becomes 2024/01/02, and show the
        // describe text as the title.
        assertEquals("integral 2024/01/02 内容", text(rows.get(0), R.id.message_notice_type) + " "
                + text(rows.get(0), R.id.message_notice_time) + " " + text(rows.get(0), R.id.message_notice_title));
        for (int i = 0; i < states.length; i++) {
            rows.get(i).performClick();
            // distribution asks share/jumpSign first: zhangsan is an endorser
            waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
            assertEquals(targets[i], opened());
        }
        // The eleventh item, with state "shopping", is index 10 in the rebuilt list.
        items.add(item(new MessageNoticeItem(), "shopping"));
        rows = list(new MessageNoticeView(host, items));
        rows.get(10).performClick();
        // back to the main screen: every other screen closes
        assertTrue(host.isFinishing());
    }

    @Test
    public void discountRowsOpenTheirTargetAndShowExpiredByDay() {
        String[] states = {"integral", "packet", "coupon", "goods", "order", "article", "express"};
        List<MessageDiscountItem> items = new ArrayList<>();
        for (String state : states) {
            items.add(item(new MessageDiscountItem(), state));
        }
        // ends the day before / later the same day
        items.get(0).current_time = "1700000000";
        // With current 1700000000 and end 1699900000, the end is 100000 seconds earlier, so the
        // row shows the expired overlay. An end 100 seconds after the current time leaves the
        // overlay hidden.
        items.get(0).end_time = "1699900000";
        items.get(1).current_time = "1700000000";
        items.get(1).end_time = "1700000100";
        List<View> rows = list(new MessageDiscountView(host, items));
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.message_discount_black).getVisibility());
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.message_discount_black).getVisibility());
        // Discount rows keep the date as given, with hyphens, unlike notice rows.
        assertEquals("express 2024-01-02 内容", text(rows.get(6), R.id.message_discount_type) + " "
                + text(rows.get(6), R.id.message_discount_time) + " " + text(rows.get(6), R.id.message_discount_content));
        rows.get(3).performClick();
        assertEquals("GoodDeatilsActivity goods_id=7", opened());
        rows.get(6).performClick();
        assertEquals("LogisticsDetailsActivity express_number=SF1 express_value=sf", opened());
    }

    @Test
    public void recycledRowsKeepNothingOfThePreviousRow() {
        MessageNoticeView notices = new MessageNoticeView(host, Arrays.asList(item(new MessageNoticeItem(), "coupon"), item(new MessageNoticeItem(), "other")));
        // A single holder is bound to a coupon item and then to an item of an unknown state. The
        // click and the image must reflect only the second binding.
        MessageNoticeView.ViewHolder notice = notices.onCreateViewHolder(new FrameLayout(host), 2);
        notices.onBindViewHolder(notice, 0);
        notices.onBindViewHolder(notice, 1);
        notice.itemView.performClick();
        assertNull(notice.pic.getDrawable());
        // Nothing starts, so no click target carries over from the first binding.
        assertNull(opened());
        MessageDiscountItem expired = item(new MessageDiscountItem(), "coupon");
        expired.current_time = "1700000000";
        // This item's end lies before its current time, so the first binding shows the overlay and
        // the rebinding must hide it.
        expired.end_time = "1600000000";
        MessageDiscountView discounts = new MessageDiscountView(host, Arrays.asList(expired, item(new MessageDiscountItem(), "other")));
        MessageDiscountView.ViewHolder discount = discounts.onCreateViewHolder(new FrameLayout(host), 3);
        discounts.onBindViewHolder(discount, 0);
        assertEquals(View.VISIBLE, discount.black.getVisibility());
        discounts.onBindViewHolder(discount, 1);
        discount.itemView.performClick();
        assertEquals(View.GONE, discount.black.getVisibility());
        assertNull(opened());
    }

    @Test
    public void logisticsMemberAndLotteryRowsShowTheirItems() {
        MessageLogisticsItem logistics = new MessageLogisticsItem();
        logistics.title = "已发货";
        logistics.date_time = "2024-01-02";
        logistics.express_number = "SF1";
        logistics.attach_id = "9";
        View row = list(new MessageLogisticsView(host, Collections.singletonList(logistics))).get(0);
        // Logistics rows show the date with slashes and put a label before the waybill number.
        assertEquals("已发货 2024/01/02 运单编号: SF1", text(row, R.id.message_logistics_type) + " "
                + text(row, R.id.message_logistics_time) + " " + text(row, R.id.message_logistics_number));
        row.performClick();
        // Clicking opens the order details with the attach id as integral_order_id.
        assertEquals("MyOrderDetailsActivity integral_order_id=9", opened());

        // Gson's fromJson reads this JSON with unquoted keys and single-quoted strings because it
        // parses leniently.
        List<MemberInfo.ResultBean.RankListBean> ranks = JsonUtil.gson.fromJson("[{rank_name: '普通', min_points: '0'}, {rank_name: '黄金', min_points: '500'}]",
                new TypeToken<List<MemberInfo.ResultBean.RankListBean>>() { }.getType());
        List<View> members = list(new MemberView(host, ranks));
        // A rank with min_points 0 shows a fixed new-user text instead of a threshold. Other ranks
        // show their points after "≥".
        assertEquals("普通 新注册未购买用户", text(members.get(0), R.id.member_big_name) + " " + text(members.get(0), R.id.member_big_int));
        assertEquals("黄金 成长值≥500", text(members.get(1), R.id.member_big_name) + " " + text(members.get(1), R.id.member_big_int));

        LotteryRecordItem record = new LotteryRecordItem();
        record.nickname = "张三";
        record.phone = "138****0001";
        record.prize_title = "一等奖";
        row = list(new LotteryRecordViewHolder(host, Collections.singletonList(record))).get(0);
        // Lottery rows show the nickname, the masked phone and the prize title exactly as given.
        assertEquals("张三 138****0001 一等奖", text(row, R.id.item_lore_nickname) + " " + text(row, R.id.item_lore_phone) + " " + text(row, R.id.item_lore_level));
    }
}
