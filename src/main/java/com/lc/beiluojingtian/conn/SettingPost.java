/*
 * Hand-parses the settings reply: code is always read, while avatar, nickname and username come
 * only from a data object.
 */
package com.lc.beiluojingtian.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 设置页的会员头像、昵称、用户名
 */
@HttpInlet(Conn.INLET_MEMBER_SETTING)
public class SettingPost extends BaseAsyPostForm<SettingPost.Info> {

    public SettingPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        Info info = new Info();
        info.code = object.optInt("code");
        JSONObject data = object.optJSONObject("data");
        if (data != null) {
            // optString turns a missing key into an empty string, so when data exists none of
            // these three fields is null.
            info.avatar = data.optString("avatar");
            info.nickname = data.optString("nickname");
            info.username = data.optString("username");
        }
        return info;
    }

    public static class Info {
        public int code;
        /**
         * Defaults to empty so avatar is non-null even without data. nickname and username stay
         * null in that case.
         */
        public String avatar = "";
        public String nickname;
        public String username;
    }
}
