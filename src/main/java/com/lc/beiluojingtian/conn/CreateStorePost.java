/*
 * Carries the store form fields (region, category, name, address, phone). It returns only code and
 * message via info, so any other data in the reply is dropped.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 创建店铺：成功与否都返回 Info，由页面按 code 处理
 */
@HttpInlet(Conn.CREATE_STORE)
public class CreateStorePost extends BaseAsyPostForm<Info> {

    public String province;
    public String city;
    public String area;
    public String category;
    public String store_name;
    public String address;
    public String phone;

    public CreateStorePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        return info(object);
    }
}
