/*
 * Courier row that reuses LogisticsLetterAdapter's text display with its own row layout and adds a
 * tap handler. The choice goes back through the static companyCallBack field.
 */
package com.lc.beiluojingtian.deleadapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.activity.LogisticsCompanyActivity;
import com.lc.beiluojingtian.recycler.item.Company;

/**
 * 一家物流公司：点击把公司交给 LogisticsCompanyActivity 的回调并关闭页面
 */
public class LogisticsCompanyAdapter extends LogisticsLetterAdapter {

    private Company company;

    public LogisticsCompanyAdapter(Activity activity, Company company) {
        super(activity, company.name, R.layout.item_logistics_company);
        this.company = company;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // super binds the name first; the listener is then set again on every bind.
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(v -> {
            // With no callback set, the tap only finishes the activity.
            if (LogisticsCompanyActivity.companyCallBack != null) {
                LogisticsCompanyActivity.companyCallBack.onAddress(company);
            }
            // Finishes the activity passed in, whether or not a callback ran.
            activity.finish();
        });
    }
}
