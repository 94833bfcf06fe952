/*
 * Builds DistriInfomationList by hand. Besides code and message, it reads only distribution_id
 * from data.cur; all other data fields are ignored.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.entity.DistriInfomationList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 会员的分销信息，data.cur 为空表示不是分销员
 */
@HttpInlet(Conn.DISTRIBUTION_RECOMMEND)
public class DistributionInfomationPost extends BaseAsyPostForm<DistriInfomationList> {

    public DistributionInfomationPost(AsyCallBack<DistriInfomationList> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected DistriInfomationList parser(JSONObject object) throws Exception {
        DistriInfomationList list = new DistriInfomationList();
        list.code = object.optInt("code");
        list.message = object.optString("message");
        JSONObject data = object.optJSONObject("data");
        // A missing data object is treated the same as a missing cur: in both cases list.data.cur
        // is left untouched.
        JSONObject cur = data == null ? null : data.optJSONObject("cur");
        if (cur != null) {
            // cur is created only when the server sent one. This keeps a null check on cur
            // meaningful for callers.
            list.data.cur = new DistriInfomationList.Cur();
            list.data.cur.distribution_id = cur.optString("distribution_id");
        }
        return list;
    }
}
