/*
 * Hand-parses the entry jump reply into Invoke. code and message are always set; is_open and
 * app_click are set only when a data object is present.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.entity.Invoke;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 分销/代言入口跳转
 */
@HttpInlet(Conn.DISTRIBUTION_SHARE_JUMP)
public class DistributionShareJumpPost extends BaseAsyPostForm<Invoke> {

    public DistributionShareJumpPost(AsyCallBack<Invoke> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Invoke parser(JSONObject object) throws Exception {
        Invoke invoke = new Invoke();
        invoke.code = object.optInt("code");
        invoke.message = object.optString("message");
        JSONObject data = object.optJSONObject("data");
        if (data != null) {
            // Both values are kept as strings. optString gives an empty string for an absent key,
            // so callers compare text rather than numbers.
            invoke.data.is_open = data.optString("is_open");
            invoke.data.app_click = data.optString("app_click");
        }
        return invoke;
    }
}
