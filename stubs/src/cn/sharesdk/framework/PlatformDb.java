// Stand-in for ShareSDK's store of an authorised user: keys userID, unionid, nickname, icon.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Unlike ShareSDK's class, it has no token or gender getters.
 */
public class PlatformDb {

    final HashMap<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public String getUserIcon() {
        return values.get("icon");
    }

    public String exportData() {
        return new JSONObject(values).toString();
    }
}
