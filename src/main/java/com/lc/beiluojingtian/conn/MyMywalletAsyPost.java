/*
 * Reads the wallet balance. Any nonzero code gives null; otherwise only data.usable_money is
 * copied into a new MyMywalletModle.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.entity.MyMywalletModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的钱包：可用余额
 */
@HttpInlet(Conn.MY_MYWALLET)
public class MyMywalletAsyPost extends BaseAsyPostForm<MyMywalletModle> {

    public MyMywalletAsyPost(AsyCallBack<MyMywalletModle> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected MyMywalletModle parser(JSONObject object) throws Exception {
        if (object.optInt("code") != 0) {
            return null;
        }
        MyMywalletModle modle = new MyMywalletModle();
        // getJSONObject throws when data is missing, so a success reply without data fails the
        // parse instead of giving an empty balance.
        modle.data.usable_money = object.getJSONObject("data").optString("usable_money");
        return modle;
    }
}
