// Replacement of the com.zcx.helper framework's toast utility.
package com.zcx.helper.util;

import android.widget.Toast;

public class UtilToast {

    public static void show(CharSequence text) {
        Toast.makeText(UtilApp.app(), text, Toast.LENGTH_SHORT).show();
    }
}
