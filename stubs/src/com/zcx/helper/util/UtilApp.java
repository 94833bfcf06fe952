// Replacement of the com.zcx.helper framework's app utility: keeps the Application (init) and reads the app's version.
package com.zcx.helper.util;

import android.app.Application;
import android.content.pm.PackageManager;

import com.zcx.helper.activity.ActivityStack;

public class UtilApp {

    private static Application application;

    /** Application.onCreate 中调用一次：保存 Application 并开始记录打开的 Activity */
    public static void init(Application app) {
        application = app;
        ActivityStack.init(app);
    }

    public static Application app() {
        return application;
    }

    public static int versionCode() throws PackageManager.NameNotFoundException {
        return (int) application.getPackageManager().getPackageInfo(application.getPackageName(), 0).getLongVersionCode();
    }
}
