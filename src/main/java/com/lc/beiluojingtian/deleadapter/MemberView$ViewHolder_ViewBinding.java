/*
 * Binds a MemberView.ViewHolder's hint text, image and name text to views in its row. unbind drops
 * those references once; a second call throws IllegalStateException.
 */
package com.lc.beiluojingtian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.beiluojingtian.R;

public class MemberView$ViewHolder_ViewBinding implements Unbinder {
  private MemberView.ViewHolder target;

  public MemberView$ViewHolder_ViewBinding(MemberView.ViewHolder target, View source) {
    this.target = target;

    // tv_hint is bound to member_big_int and tv_big to member_big_name; a missing id or wrong view
    // type throws here.
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.member_big_int, "field 'tv_hint'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv_big = Utils.findRequiredViewAsType(source, R.id.member_big_name, "field 'tv_big'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hint = null;
    target.iv = null;
    target.tv_big = null;
  }
}
