/*
 * Wires a LotteryRecordViewHolder.ViewHolder to its three row TextViews and later releases them.
 * The constructor stores each looked-up view into the holder's package-visible fields. unbind
 * clears them once and throws IllegalStateException on a second call.
 */
package com.lc.beiluojingtian.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.beiluojingtian.R;

public class LotteryRecordViewHolder$ViewHolder_ViewBinding implements Unbinder {
  private LotteryRecordViewHolder.ViewHolder target;

  public LotteryRecordViewHolder$ViewHolder_ViewBinding(LotteryRecordViewHolder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or is not a TextView, and the quoted
    // field name goes into that error.
    target.nickname = Utils.findRequiredViewAsType(source, R.id.item_lore_nickname, "field 'nickname'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.item_lore_phone, "field 'phone'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.item_lore_level, "field 'level'", TextView.class);
  }

  @Override
  public void unbind() {
    LotteryRecordViewHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickname = null;
    target.phone = null;
    target.level = null;
  }
}
