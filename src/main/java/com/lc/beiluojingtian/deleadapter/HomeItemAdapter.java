/*
 * Vlayout adapter for one home page section. Items share the item_home layout and are laid out
 * either as a grid or as a single column. The title-only constructor makes a one-line header that
 * collapses to zero items when show is false, and join lets subclasses merge several lists into
 * one section.
 */
package com.lc.beiluojingtian.deleadapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.recycler.item.HomeItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 首页的一块：每项一张图和标题（有价格时带价格），按 columns 列排
 */
public class HomeItemAdapter extends DelegateAdapter.Adapter<HomeItemAdapter.ViewHolder> {

    protected final Activity activity;

    protected List<? extends HomeItem> items;

    /**
     * Values above 1 switch to a grid of that many columns; 1 or less gives a single column.
     */
    private final int columns;

    public HomeItemAdapter(Activity activity, List<? extends HomeItem> items, int columns) {
        this.activity = activity;
        this.items = items;
        this.columns = columns;
    }

    /**
     * 只有一行标题的块；show 为 false 时不显示
     */
    public HomeItemAdapter(Activity activity, int title, boolean show) {
        // An empty list makes getItemCount return 0, so a hidden header takes no space while the
        // adapter stays in place. title is a string resource id.
        this(activity, show ? Collections.singletonList(new HomeItem(activity.getString(title))) : Collections.<HomeItem>emptyList(), 1);
    }

    /**
     * 几个列表依次连起来
     */
    @SafeVarargs
    protected static List<HomeItem> join(List<? extends HomeItem>... lists) {
        // Copies in argument order; for example, join(a of 2, b of 3) gives 5 items with a's items
        // first.
        List<HomeItem> all = new ArrayList<>();
        for (List<? extends HomeItem> list : lists) {
            all.addAll(list);
        }
        return all;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return columns > 1 ? new GridLayoutHelper(columns) : new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeItem item = items.get(position);
        // The price is appended only when present; for example, title "Tea" with price "9.9" shows
        // as Tea ¥9.9.
        holder.title.setText(TextUtils.isEmpty(item.price) ? item.title : item.title + " ¥" + item.price);
        // Visibility is set on every bind because holders are recycled. Without it, a text-only
        // row could keep showing a previous row's image view.
        holder.pic.setVisibility(TextUtils.isEmpty(item.file) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.file)) {
            GlideLoader.getInstance().load(activity, item.file, holder.pic);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView pic;

        final TextView title;

        ViewHolder(View view) {
            super(view);
            pic = view.findViewById(R.id.home_item_pic);
            title = view.findViewById(R.id.home_item_title);
        }
    }
}
