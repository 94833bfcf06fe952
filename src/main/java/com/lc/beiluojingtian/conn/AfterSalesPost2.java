/*
 * Requests one page of after-sales records and maps the whole reply onto AfterSalesList. When the
 * call succeeds and the page has records, it calls AsyActivityView.gone keyed by this class.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.entity.AfterSalesList;
import com.lc.beiluojingtian.utils.JsonUtil;
import com.lc.beiluojingtian.view.AsyActivityView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 售后列表（分页）
 */
@HttpInlet(Conn.AFTER_SLAES)
public class AfterSalesPost2 extends BaseAsyPostForm<AfterSalesList> {

    /**
     * Starts at 1.
     */
    public int page = 1;

    public AfterSalesPost2(AsyCallBack<AfterSalesList> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected AfterSalesList parser(JSONObject object) throws Exception {
        // Gson fills only the fields whose names match the JSON keys, so the entity's field names
        // must follow the server's keys.
        AfterSalesList list = JsonUtil.gson.fromJson(object.toString(), AfterSalesList.class);
        // 有记录了：去掉“暂无售后记录”
        if (list.code == 0 && !list.result.data.isEmpty()) {
            AsyActivityView.gone(AfterSalesPost2.class);
        }
        return list;
    }
}
