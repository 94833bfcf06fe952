// Replacement of the com.zcx.helper framework's permission screen: asks for permissions, then calls back when all are granted.
package com.zcx.helper.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.util.UtilApp;

/**
 * 需在 AndroidManifest.xml 中声明
 */
public class PermissionsActivity extends Activity {

    public interface PermissionsCallBack {
        void onSuccess();
    }

    private static final String PERMISSIONS = "permissions";
    private static PermissionsCallBack pending;

    /** 权限都已授予时直接回调，否则打开本页申请，全部授予后回调 */
    public static void StartActivity(String[] permissions, PermissionsCallBack callBack) {
        Context context = UtilApp.app();
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callBack.onSuccess();
            return;
        }
        pending = callBack;
        Context from = ActivityStack.getTopActivity() != null ? ActivityStack.getTopActivity() : context;
        Intent intent = new Intent(from, PermissionsActivity.class).putExtra(PERMISSIONS, permissions);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(PERMISSIONS), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PermissionsCallBack callBack = pending;
        pending = null;
        finish();
        if (granted && callBack != null) {
            callBack.onSuccess();
        }
    }
}
