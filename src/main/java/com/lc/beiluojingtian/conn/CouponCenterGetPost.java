/*
 * Fetches one page of coupons for the coupon centre and maps each one to a list-row type for an
 * adapter. parser reads the paging numbers and fills a CouponItem per entry, including goods
 * thumbnails and a start delay converted to milliseconds. It then picks the row class by
 * member_state, then distance_start_time, then exchange_num. A reply whose code is not 0 produces
 * null, while a success without a result gives an empty Info.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.recycler.item.CouponFourItem;
import com.lc.beiluojingtian.recycler.item.CouponItem;
import com.lc.beiluojingtian.recycler.item.CouponOneItem;
import com.lc.beiluojingtian.recycler.item.CouponTwoItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Bound to Conn.COUPON_CENTER_GET through the annotation.
 */
@HttpInlet(Conn.COUPON_CENTER_GET)
public class CouponCenterGetPost extends BaseAsyPostForm<CouponCenterGetPost.Info> {

    public int page = 1;
    /**
     * Has no default, so it stays null until a caller sets it.
     */
    public String category;

    public CouponCenterGetPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        // Only code 0 is parsed; any other code skips to the null return at the end.
        if (info.code == 0) {
            JSONObject rs = t.optJSONObject("result");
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
                        couponItem.type = coupon.optString("type");
                        couponItem.file = coupon.optString("file");
                        couponItem.title = coupon.optString("title");
                        couponItem.actual_price = coupon.optString("actual_price");
                        couponItem.price = coupon.optString("full_subtraction_price");

                        couponItem.total_num = coupon.optInt("total_num");
                        couponItem.exchange_num = coupon.optInt("exchange_num");

                        // classify_id is filled from the classify_str key, not from a key of the
                        // same name.
                        couponItem.classify_id = coupon.optString("classify_str");
                        couponItem.member_state = coupon.optString("member_state");
                        // Converts seconds to milliseconds. The long literal makes the product a
                        // long, so 90 becomes 90000 and large values do not wrap as an int would.
                        couponItem.distance_start_time = coupon.optInt("distance_start_time") * 1000L;
                        // Only each goods entry's file string is kept, in array order; a missing
                        // goods_list leaves the item's list as it was.
                        JSONArray jb = coupon.optJSONArray("goods_list");
                        if (jb != null) {
                            for (int j = 0; j < jb.length(); j++) {
                                couponItem.list.add(jb.optJSONObject(j).optString("file"));
                            }
                        }

                        // The checks run in this order and the first match wins. member_state "1"
                        // gives CouponOneItem with state 1, even if a start delay is set.
                        // Otherwise a positive delay gives CouponTwoItem. Otherwise exchange_num
                        // above 0 gives CouponOneItem with state 0, and anything left becomes
                        // CouponFourItem. For example, member_state "0", delay 0 and exchange_num
                        // 5 end as CouponOneItem with state 0. optString returns an empty string
                        // for a missing key, so equals is never called on null.
                        if (couponItem.member_state.equals("1")) {
                            CouponOneItem item = new CouponOneItem();
                            item.couponItem = couponItem;
                            item.couponItem.state = 1;
                            info.list.add(item);
                        } else {
                            if (couponItem.distance_start_time > 0) {
                                CouponTwoItem item = new CouponTwoItem();
                                item.couponItem = couponItem;

                                info.list.add(item);
                            } else {
                                if (couponItem.exchange_num > 0) {
                                    CouponOneItem item = new CouponOneItem();
                                    item.couponItem = couponItem;
                                    item.couponItem.state = 0;

                                    info.list.add(item);
                                } else {
                                    CouponFourItem item = new CouponFourItem();
                                    item.couponItem = couponItem;
                                    info.list.add(item);
                                }
                            }
                        }
                    }
                }
            }
            return info;
        }
        return null;
    }

    /**
     * A non-static inner class, so each Info is tied to the post instance whose parser creates it.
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
