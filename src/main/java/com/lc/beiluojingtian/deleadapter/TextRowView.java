/*
 * A generic vlayout section that inflates one text row for each element of list. Subclasses map an
 * element to its text and handle its click. Both the item count and the bound element come from
 * the public list field. After list is replaced or changed, the adapter needs a notify call before
 * the rows match it.
 */
package com.lc.beiluojingtian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.beiluojingtian.R;

import java.util.List;

/**
 * 每项一行文字的列表，点击一行调用 onItemClick
 */
public abstract class TextRowView<T> extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    /**
     * Must be non-null, since getItemCount reads its size. Positions index straight into it.
     */
    public List<T> list;

    public TextRowView(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    protected abstract String text(T item);

    protected abstract void onItemClick(T item);

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // item_text_row's root must be a TextView, because bind casts itemView to TextView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text_row, viewGroup, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        T item = list.get(i);
        ((TextView) viewHolder.itemView).setText(text(item));
        // The listener is set again on every bind, so a recycled row always reports the element it
        // now shows.
        viewHolder.itemView.setOnClickListener(v -> onItemClick(item));
    }
}
