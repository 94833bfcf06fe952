/*
 * Turns the server's nested result array into one flat item list that a list screen can show
 * without further grouping. The reply's message is not read.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.recycler.item.Company;
import com.lc.beiluojingtian.recycler.item.Letter;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流公司列表：按首字母分组，每组先是字母再是公司
 */
@HttpInlet(Conn.EXPRESSLIST)
public class ExpressListPost extends BaseAsyPostForm<ExpressListPost.Info> {

    public ExpressListPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        Info info = new Info();
        info.code = object.optInt("code");
        JSONArray groups = object.optJSONArray("result");
        // The null check sits in the loop condition. A missing result array therefore gives an
        // empty list, with code still set.
        for (int i = 0; groups != null && i < groups.length(); i++) {
            Letter letter = new Letter();
            // getJSONObject throws if an element is not an object, which fails the whole parse.
            letter.letter = groups.getJSONObject(i).optString("letter");
            info.list.add(letter);
            JSONArray companies = groups.getJSONObject(i).optJSONArray("list");
            // A group with no list still contributes its Letter. For example, groups A (two
            // companies) and B (none) yield A, c1, c2, B.
            for (int j = 0; companies != null && j < companies.length(); j++) {
                Company company = new Company();
                company.name = companies.getJSONObject(j).optString("name");
                info.list.add(company);
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        /**
         * Holds Letter and Company items mixed, in server order. It starts empty and is never
         * null.
         */
        public List<Item> list = new ArrayList<>();
    }
}
