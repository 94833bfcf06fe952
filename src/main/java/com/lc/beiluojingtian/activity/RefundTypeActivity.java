/*
 * Lets the user pick one of two after-sales service types for one ordered item, then opens
 * RefundActivity with a numeric status extra for that choice. onCreate reads the item from the
 * intent and fills the goods summary. It then uses the item's type, status and frightstatus
 * strings to decide which of the two options are visible and which hint text appears. onClick maps
 * the same three values to the extra it passes on. The screen listens on the default EventBus and
 * closes itself when an OrderItem event is posted.
 */
package com.lc.beiluojingtian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.eventbus.OrderItem;
import com.lc.beiluojingtian.recycler.item.MyOrderGoodItem;
import com.lc.beiluojingtian.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RefundTypeActivity extends BaseActivity {


    @BindView(R.id.refund_type_goodiv)
    ImageView mRefundTypeGoodiv;
    @BindView(R.id.refund_type_goodtitle)
    TextView mRefundTypeGoodtitle;
    @BindView(R.id.refund_type_goodattr)
    TextView mRefundTypeGoodattr;
    @BindView(R.id.refund_type_goodprice)
    TextView mRefundTypeGoodprice;
    @BindView(R.id.refund_type_tk)
    RelativeLayout mRefundTypeTk;
    @BindView(R.id.refund_type_th)
    RelativeLayout mRefundTypeTh;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    public MyOrderGoodItem orderRefundItem;
    public String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the views are bound and unregistered in onDestroy; EventBus requires
        // the @Subscribe method below in order to register.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_refund_type);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.xzfwlx));
        // Each option layout must have an ImageView as its first child, or this cast throws
        // ClassCastException.
        ChangeUtils.setImageColor((ImageView) mRefundTypeTk.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) mRefundTypeTh.getChildAt(0));
        // The launching intent must carry a MyOrderGoodItem under refundItem; if it is missing,
        // orderRefundItem is null and the next line throws.
        orderRefundItem = (MyOrderGoodItem) getIntent().getSerializableExtra("refundItem");
        GlideLoader.getInstance().load(this, orderRefundItem.file, mRefundTypeGoodiv);
        mRefundTypeGoodtitle.setText(orderRefundItem.goods_name);
        mRefundTypeGoodattr.setText(orderRefundItem.attr);
        mRefundTypeGoodprice.setText(orderRefundItem.price);
        status = orderRefundItem.status;
        type = orderRefundItem.type;
        frightstatus = orderRefundItem.frightstatus;
        Log.d("body", "status" + status + "type" + type);
        // The order type and status decide which service types are offered
        switch (type) {
            case "1":
            case "3":
                switch (status) {
                    case "1.1":
                        mRefundTypeTh.setVisibility(View.GONE);
                        mRefundTypeTk.setVisibility(View.VISIBLE);
                        tv_msg.setText(R.string.wsdh2);
                        break;
                    case "2.1":
                    case "5.5":
                        // The break inside the if skips the two-option branch below; frightstatus
                        // must be non-null here.
                        if (frightstatus.equals("1")) {
                            mRefundTypeTh.setVisibility(View.GONE);
                            mRefundTypeTk.setVisibility(View.VISIBLE);
                            tv_msg.setText(R.string.wsdh2);
                            break;
                        }
                        mRefundTypeTh.setVisibility(View.VISIBLE);
                        mRefundTypeTk.setVisibility(View.VISIBLE);
                        tv_msg.setText(R.string.wsdh2);
                        break;
                    case "5.6":
                    case "5.7":
                        mRefundTypeTh.setVisibility(View.VISIBLE);
                        mRefundTypeTk.setVisibility(View.VISIBLE);
                        tv_msg.setText(R.string.wsdh2);
                        break;
                    case "3.1":
                        mRefundTypeTh.setVisibility(View.VISIBLE);
                        mRefundTypeTk.setVisibility(View.VISIBLE);
                        tv_msg.setText(R.string.wsdh);
                        break;
                    case "4.1":
                        mRefundTypeTh.setVisibility(View.VISIBLE);
                        mRefundTypeTk.setVisibility(View.VISIBLE);
                        tv_msg.setText(R.string.wsdh);
                        break;
                }
                break;
            // For type 2 the two options exclude each other, and status 2.1 leaves tv_msg
            // unchanged.
            case "2":
                switch (status) {
                    case "2.1":
                        mRefundTypeTh.setVisibility(View.GONE);
                        mRefundTypeTk.setVisibility(View.VISIBLE);
                        break;
                    case "3.1":
                    case "4.1":
                        mRefundTypeTh.setVisibility(View.VISIBLE);
                        mRefundTypeTk.setVisibility(View.GONE);
                        tv_msg.setText(R.string.wsdh2);
                        break;
                }
                break;
        }

    }

    /**
     * Fires for every OrderItem posted on the default bus, whatever its contents, and simply
     * closes this screen.
     */
    @Subscribe
    public void onEvent(OrderItem orderItem) {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to a destroyed activity and from
        // holding a reference to it.
        EventBus.getDefault().unregister(this);
    }

    private String frightstatus;
    private String type;

    /**
     * mRefundTypeTh always passes status 2. For mRefundTypeTk with type 1 or 3, status 5.5 gives 0
     * when frightstatus is 1 and 1 otherwise; 2.1 and 5.7 give 1; 3.1 gives 2; 1.1 gives 0; any
     * other status, such as 5.6 or 4.1, gives 4. Type 2 always gives 0, and any other type starts
     * nothing. The item is passed along under refundItem.
     */
    @OnClick({R.id.refund_type_th, R.id.refund_type_tk})
    public void onClick(View view) {
        Log.e("选择服务类型", "  配送方式  " + type + "  大状态  " + frightstatus + "     小状态    " + status);
        switch (view.getId()) {
            case R.id.refund_type_th:
                startActivity(new Intent(context, RefundActivity.class).putExtra("status", "2").putExtra("refundItem", orderRefundItem));
                break;
            case R.id.refund_type_tk:
                if (type.equals("1") || type.equals("3")) {
                    if (status.equals("5.5")) {
                        if (frightstatus.equals("1")) {
                            startActivity(new Intent(context, RefundActivity.class).putExtra("status", "0").putExtra("refundItem", orderRefundItem));
                        } else {
                            startActivity(new Intent(context, RefundActivity.class).putExtra("status", "1").putExtra("refundItem", orderRefundItem));
                        }
                    } else if (status.equals("2.1") || status.equals("5.7")) {
                        startActivity(new Intent(context, RefundActivity.class).putExtra("status", "1").putExtra("refundItem", orderRefundItem));
                    } else if (status.equals("3.1")) {
                        startActivity(new Intent(context, RefundActivity.class).putExtra("status", "2").putExtra("refundItem", orderRefundItem));
                    } else if (status.equals("1.1")) {
                        startActivity(new Intent(context, RefundActivity.class).putExtra("status", "0").putExtra("refundItem", orderRefundItem));
                    } else
                        startActivity(new Intent(context, RefundActivity.class).putExtra("status", "4").putExtra("refundItem", orderRefundItem));
                } else if (type.equals("2")) {
                    startActivity(new Intent(context, RefundActivity.class).putExtra("status", "0").putExtra("refundItem", orderRefundItem));
                }
                break;
        }
    }

}
