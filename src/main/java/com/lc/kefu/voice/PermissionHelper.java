/*
 * Wraps runtime permission requests for one Activity under a fixed request code.
 * requestPermissions stores the listener, then does one of three things: it reports success at
 * once, shows the rationale dialog before asking, or asks the system directly. The Activity must
 * forward its permission results to handleRequestPermissionsResult, which reports to the most
 * recently stored listener.
 */
package com.lc.kefu.voice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 申请权限：已全部授予时直接回调，否则（需要时先说明原因）向系统申请，结果经 handleRequestPermissionsResult 回调
 */
public class PermissionHelper {

    public interface PermissionListener {
        void doAfterGrand(String... permission);

        void doAfterDenied(String... permission);
    }

    private static final int REQUEST_CODE = 1001;

    private final Activity activity;
    private PermissionListener listener;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void requestPermissions(String rationale, PermissionListener listener, final String... permissions) {
        this.listener = listener;
        // The permissions count as granted only if every one is granted. The rationale is shown if
        // any one of them needs it.
        boolean granted = true, explain = false;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        // With no permissions passed, granted stays true and success is reported at once.
        if (granted) {
            listener.doAfterGrand(permissions);
        } else if (explain) {
            new AlertDialog.Builder(activity).setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE))
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
    }

    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        // An empty result array counts as denied. Otherwise every entry must be granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.doAfterGrand(permissions);
        } else {
            listener.doAfterDenied(permissions);
        }
    }
}
