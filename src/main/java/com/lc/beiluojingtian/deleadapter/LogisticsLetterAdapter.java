/*
 * A vlayout section of exactly one row that inflates a layout and puts one fixed string into it.
 * The public constructor takes the text from a Letter and uses the logistics letter layout. The
 * package-private constructor lets other adapters in this package give their own text and layout.
 * Binding only sets the text, and this class attaches no click handling to the row.
 */
package com.lc.beiluojingtian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.recycler.item.Letter;

/**
 * 物流公司列表里的一行：首字母，或一家公司（点击交给选择页的回调并关闭）
 */
public class LogisticsLetterAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    protected Activity activity;
    private String text;
    private int layout;

    /**
     * Delegates to the three-argument constructor. letter must be non-null, or reading
     * letter.letter throws.
     */
    public LogisticsLetterAdapter(Activity activity, Letter letter) {
        this(activity, letter.letter, R.layout.item_logistics_letter);
    }

    LogisticsLetterAdapter(Activity activity, String text, int layout) {
        this.activity = activity;
        this.text = text;
        this.layout = layout;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to wrap
        // the inflated view.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(text);
    }

    @Override
    public int getItemCount() {
        // The count is always one, and every bind shows the same text.
        return 1;
    }
}
