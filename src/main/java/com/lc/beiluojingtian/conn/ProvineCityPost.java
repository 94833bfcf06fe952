/*
 * Loads one level of the region picker per call and turns the result array into ExpressAddressItem
 * rows that carry only id and name.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.recycler.item.ExpressAddressItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区联动：type 1 省 2 市 3 区，parent_id 为上一级的 id（省为 "0"）
 */
@HttpInlet(Conn.ADDRESS_CITY_AREA_street)
public class ProvineCityPost extends BaseAsyPostForm<ProvineCityPost.Info> {

    public int type;
    public String parent_id;

    public ProvineCityPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        Info info = new Info();
        info.code = object.optInt("code");
        JSONArray array = object.optJSONArray("result");
        // A missing result array leaves list empty while code is still set.
        for (int i = 0; array != null && i < array.length(); i++) {
            ExpressAddressItem item = new ExpressAddressItem();
            // Each element must be a JSON object, because optJSONObject returns null for anything
            // else.
            item.id = array.optJSONObject(i).optString("id");
            item.name = array.optJSONObject(i).optString("name");
            info.list.add(item);
        }
        return info;
    }

    public static class Info {
        public int code;
        /**
         * Starts empty, so callers can iterate it even when the call failed.
         */
        public List<ExpressAddressItem> list = new ArrayList<>();
    }
}
