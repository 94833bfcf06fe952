/*
 * Connects RefundLogisticsActivity's fields to views in its layout and sends clicks on six of them
 * to the activity's onClick(View). The constructor looks up each view by id, casts it to the
 * field's type and stores it on the activity. For the clickable views it also keeps its own
 * reference, so unbind() can detach the listener later. unbind() may run only once; afterwards the
 * activity's view fields are null and the six views no longer call back into it.
 */
package com.lc.beiluojingtian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.beiluojingtian.R;

public class RefundLogisticsActivity_ViewBinding implements Unbinder {
  private RefundLogisticsActivity target;

  /**
   * These six views got click listeners and are kept here only so unbind() can remove those
   * listeners; the activity's own fields point to the same views but are cleared separately.
   */
  private View viewRefundKdzsj;

  private View viewRefundSh;

  private View viewRefundLogisCompany;

  private View viewLogisShmd;

  private View viewRefundLogisSys;

  private View viewRefundLogisCommit;

  /**
   * Searches from the window's decor view, so every id below must exist in the activity's current
   * content, which means it should run after setContentView.
   */
  public RefundLogisticsActivity_ViewBinding(RefundLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundLogisticsActivity_ViewBinding(final RefundLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent from source, and castView throws if the view is not a TextView; either failure stops
    // binding partway through.
    view = Utils.findRequiredView(source, R.id.refund_logis_kdzsj, "field 'refundKdzsj' and method 'onClick'");
    target.refundKdzsj = Utils.castView(view, R.id.refund_logis_kdzsj, "field 'refundKdzsj'", TextView.class);
    viewRefundKdzsj = view;
    // Every listener forwards to the same target.onClick(View), so the activity must tell the six
    // views apart by the view passed in; the debouncing base class drops repeat clicks that arrive
    // before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_logis_sh, "field 'refundSh' and method 'onClick'");
    target.refundSh = Utils.castView(view, R.id.refund_logis_sh, "field 'refundSh'", TextView.class);
    viewRefundSh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_logis_company, "field 'mRefundLogisCompany' and method 'onClick'");
    target.mRefundLogisCompany = Utils.castView(view, R.id.refund_logis_company, "field 'mRefundLogisCompany'", RelativeLayout.class);
    viewRefundLogisCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener, so no reference is kept here and unbind() only nulls the activity
    // field.
    target.refundLogisLogisbg = Utils.findRequiredViewAsType(source, R.id.refund_logis_logisbg, "field 'refundLogisLogisbg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.refund_logis_shmd, "field 'logisShmd' and method 'onClick'");
    target.logisShmd = Utils.castView(view, R.id.refund_logis_shmd, "field 'logisShmd'", RelativeLayout.class);
    viewLogisShmd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRefundLogisEdlogic = Utils.findRequiredViewAsType(source, R.id.refund_logis_edlogic, "field 'mRefundLogisEdlogic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.refund_logis_sys, "field 'mRefundLogisSys' and method 'onClick'");
    target.mRefundLogisSys = Utils.castView(view, R.id.refund_logis_sys, "field 'mRefundLogisSys'", ImageView.class);
    viewRefundLogisSys = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRefundLogisPhone = Utils.findRequiredViewAsType(source, R.id.refund_logis_phone, "field 'mRefundLogisPhone'", EditText.class);
    target.mRefundLogisReason = Utils.findRequiredViewAsType(source, R.id.refund_logis_reason, "field 'mRefundLogisReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.refund_logis_commit, "field 'mRefundLogisCommit' and method 'onClick'");
    target.mRefundLogisCommit = Utils.castView(view, R.id.refund_logis_commit, "field 'mRefundLogisCommit'", TextView.class);
    viewRefundLogisCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_logis_rec, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Clears the activity's fields first, then removes each stored listener so the views stop
   * holding anonymous listeners that reference the activity; a second call finds target null and
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    RefundLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refundKdzsj = null;
    target.refundSh = null;
    target.mRefundLogisCompany = null;
    target.refundLogisLogisbg = null;
    target.logisShmd = null;
    target.mRefundLogisEdlogic = null;
    target.mRefundLogisSys = null;
    target.mRefundLogisPhone = null;
    target.mRefundLogisReason = null;
    target.mRefundLogisCommit = null;
    target.recyclerView = null;

    viewRefundKdzsj.setOnClickListener(null);
    viewRefundKdzsj = null;
    viewRefundSh.setOnClickListener(null);
    viewRefundSh = null;
    viewRefundLogisCompany.setOnClickListener(null);
    viewRefundLogisCompany = null;
    viewLogisShmd.setOnClickListener(null);
    viewLogisShmd = null;
    viewRefundLogisSys.setOnClickListener(null);
    viewRefundLogisSys = null;
    viewRefundLogisCommit.setOnClickListener(null);
    viewRefundLogisCommit = null;
  }
}
