/*
 * Vlayout delegate adapter that shows after-sales records in a single vertical run. Each row
 * inflates item_after_sale and binds the record's image, goods name, price and status text.
 * Binding and counting read the list field directly, so after replacing or changing list the
 * caller must notify the adapter.
 */
package com.lc.beiluojingtian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.entity.AfterSalesList;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 售后记录列表
 */
public class AfterSaleAdapter extends DelegateAdapter.Adapter<AfterSaleAdapter.ViewHolder> {

    private Context context;
    /**
     * Public so the page can swap or extend the records; getItemCount and onBindViewHolder read
     * whatever list is current.
     */
    public List<AfterSalesList.AfterSale> list;

    public AfterSaleAdapter(Context context, List<AfterSalesList.AfterSale> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One column, so records stack like a plain vertical list.
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_after_sale, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position must be within list, since list.get throws otherwise.
        AfterSalesList.AfterSale item = list.get(position);
        GlideLoader.getInstance().load(context, item.file, holder.pic);
        holder.name.setText(item.goods_name);
        // The price is shown as given, with only a yuan sign in front; for example "25.00" becomes
        // ¥25.00, with no rounding or formatting.
        holder.price.setText("¥" + item.price);
        holder.status.setText(item.status_name);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are package-private and are looked up once per holder, so binding only sets content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView name;
        TextView price;
        TextView status;

        public ViewHolder(View view) {
            super(view);
            pic = view.findViewById(R.id.after_sale_pic);
            name = view.findViewById(R.id.after_sale_name);
            price = view.findViewById(R.id.after_sale_price);
            status = view.findViewById(R.id.after_sale_status);
        }
    }
}
