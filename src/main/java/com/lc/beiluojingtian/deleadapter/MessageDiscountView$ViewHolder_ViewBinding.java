/*
 * Binds a MessageDiscountView.ViewHolder to six views in its row: four TextViews, the
 * RelativeLayout overlay named black, and an ImageView. The constructor fills every field before
 * the holder is used. unbind nulls them all and throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.lc.beiluojingtian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.beiluojingtian.R;

public class MessageDiscountView$ViewHolder_ViewBinding implements Unbinder {
  private MessageDiscountView.ViewHolder target;

  public MessageDiscountView$ViewHolder_ViewBinding(MessageDiscountView.ViewHolder target,
      View source) {
    this.target = target;

    target.type = Utils.findRequiredViewAsType(source, R.id.message_discount_type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.message_discount_time, "field 'time'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.message_discount_look, "field 'look'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.message_discount_content, "field 'content'", TextView.class);
    // black must be a RelativeLayout in the row layout; any other type fails this lookup.
    target.black = Utils.findRequiredViewAsType(source, R.id.message_discount_black, "field 'black'", RelativeLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.message_discount_pic, "field 'pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageDiscountView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the holder's fields, so any later unbind call hits the check
    // above.
    this.target = null;

    target.type = null;
    target.time = null;
    target.look = null;
    target.content = null;
    target.black = null;
    target.pic = null;
  }
}
