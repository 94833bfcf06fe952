// Stand-in for a ShareSDK platform (no sign-in app here): authorises only the user a test or the start command gives it.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    /** 获取用户信息 */
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformDb signInUser;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    /** 平台应用授权时交出的用户（测试或启动命令设置）；null 表示未安装或未授权 */
    public void setSignInUser(PlatformDb user) {
        signInUser = user;
    }

    public boolean isAuthValid() {
        return db.getUserId() != null;
    }

    /**
     * The removeCookie argument is ignored: this stub only forgets the stored user, while ShareSDK
     * with true also clears the platform's web login cookies.
     */
    public void removeAccount(boolean removeCookie) {
        db.values.clear();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** 授权并取用户信息，结果异步交给监听 */
    public void showUser(String account) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (signInUser == null) {
                    listener.onError(Platform.this, ACTION_USER_INFOR, new IllegalStateException(name + " is not installed or not authorised"));
                    return;
                }
                db.values.putAll(signInUser.values);
                listener.onComplete(Platform.this, ACTION_USER_INFOR, new HashMap<String, Object>(db.values));
            }
        });
    }
}
