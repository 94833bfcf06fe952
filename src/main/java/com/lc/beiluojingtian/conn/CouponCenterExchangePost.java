/*
 * Fetches one page of exchangeable coupons and turns the JSON reply into list rows for an adapter.
 * parser keeps the paging numbers and wraps each coupon's fields in a CouponItem. It chooses
 * CouponFiveItem when exchange_num is above zero and CouponSixItem otherwise. A reply whose code
 * is not 0 produces null.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.recycler.item.CouponFiveItem;
import com.lc.beiluojingtian.recycler.item.CouponItem;
import com.lc.beiluojingtian.recycler.item.CouponSixItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The endpoint comes from Conn through this annotation, which only accepts a compile-time
 * constant.
 */
@HttpInlet(Conn.COUPON_CENTER_EXCHANGE)
public class CouponCenterExchangePost extends BaseAsyPostForm<CouponCenterExchangePost.Info> {

    public int page = 1;

    public CouponCenterExchangePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        if (info.code == 0) {
            JSONObject rs = t.optJSONObject("result");
            // A successful reply without a result object still returns an Info, with an empty list
            // and zero totals.
            if (rs != null) {
                info.total = rs.optInt("total");
                info.per_page = rs.optInt("per_page");
                info.current_page = rs.optInt("current_page");
                JSONArray ja = rs.optJSONArray("data");
                if (ja != null) {
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject coupon = ja.optJSONObject(i);

                        CouponItem couponItem = new CouponItem();
                        couponItem.coupon_id = coupon.optString("coupon_id");
                        couponItem.file = coupon.optString("file");
                        couponItem.title = coupon.optString("title");
                        couponItem.actual_price = coupon.optString("actual_price");
                        // The displayed price is read from full_subtraction_price; actual_price is
                        // kept separately.
                        couponItem.price = coupon.optString("full_subtraction_price");

                        couponItem.exchange_num = coupon.optInt("exchange_num");
                        couponItem.integral = coupon.optString("integral");
                        // optInt yields 0 for a missing exchange_num. For example, 3 gives a
                        // CouponFiveItem, while 0, a negative value or a missing key gives a
                        // CouponSixItem.
                        if (couponItem.exchange_num > 0) {
                            CouponFiveItem item = new CouponFiveItem();
                            item.couponItem = couponItem;

                            info.list.add(item);
                        } else {
                            CouponSixItem item = new CouponSixItem();
                            item.couponItem = couponItem;

                            info.list.add(item);
                        }
                    }
                }
            }
            return info;
        }
        return null;
    }

    /**
     * A non-static inner class, so it can only be created from a post instance, as parser does.
     */
    public class Info {
        public int code;
        public String message;
        public List<Item> list = new ArrayList<>();
        public int total;
        public int per_page;
        public int current_page;
    }
}
