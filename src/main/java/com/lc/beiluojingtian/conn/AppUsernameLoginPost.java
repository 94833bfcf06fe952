/*
 * Parses the login reply field by field rather than with Gson. Member details are written into the
 * bean's data object, so a new AppUsernameLoginBean must already carry that object.
 */
package com.lc.beiluojingtian.conn;

import com.lc.beiluojingtian.entity.AppUsernameLoginBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 用户名或手机号 + 密码登录，返回的 token 留在本请求的 token 字段
 */
@HttpInlet(Conn.INLET_MEMBER_LOGIN)
public class AppUsernameLoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {

    /**
     * The account can be identified by phone or by username; each value is sent as it is.
     */
    public String phone;
    public String username;
    public String password;

    public AppUsernameLoginPost(AsyCallBack<AppUsernameLoginBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject object) throws Exception {
        AppUsernameLoginBean bean = new AppUsernameLoginBean();
        bean.code = object.optInt("code");
        bean.message = object.optString("message");
        JSONObject data = object.optJSONObject("data");
        if (data != null) {
            bean.data.member_id = data.optString("member_id");
            bean.data.phone = data.optString("phone");
            bean.data.avatar = data.optString("avatar");
            // Overwrites the token that onStart loaded. After parsing, the caller reads the new
            // token from this request rather than from the bean.
            token = data.optString("token");
        }
        return bean;
    }
}
