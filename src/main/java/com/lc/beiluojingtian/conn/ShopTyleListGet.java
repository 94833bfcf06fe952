/*
 * Loads store categories into one ClassilyTabItem. Its list holds one ClassilyItem (id and title)
 * per result element, in server order.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.recycler.item.ClassilyItem;
import com.lc.beiluojingtian.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商铺分类（主营项目）列表
 */
@HttpInlet(Conn.STORE_PLATFORM_CLASSIFY)
public class ShopTyleListGet extends BaseAsyPostForm<ClassilyTabItem> {

    public ShopTyleListGet(AsyCallBack<ClassilyTabItem> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject object) throws Exception {
        // A nonzero code gives null. Callers must therefore tell a failure (null) apart from a
        // successful empty list.
        if (object.optInt("code") != 0) {
            return null;
        }
        // Items are added straight to tabItem.list, so ClassilyTabItem must create that list
        // itself.
        ClassilyTabItem tabItem = new ClassilyTabItem();
        JSONArray array = object.optJSONArray("result");
        // A missing result array yields a tab item with an empty list.
        for (int i = 0; array != null && i < array.length(); i++) {
            ClassilyItem item = new ClassilyItem();
            item.id = array.optJSONObject(i).optString("id");
            item.title = array.optJSONObject(i).optString("title");
            tabItem.list.add(item);
        }
        return tabItem;
    }
}
