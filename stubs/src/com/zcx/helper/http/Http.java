// Replacement of the helper framework's http client: the base URL setting and the background thread.
package com.zcx.helper.http;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Http {

    private static final Http INSTANCE = new Http();

    final ExecutorService executor = Executors.newCachedThreadPool();
    final Handler main = new Handler(Looper.getMainLooper());
    private String service = "";

    public static Http getInstance() {
        return INSTANCE;
    }

    /** The base URL that every {@link HttpInlet} path is appended to. */
    public void setService(String service) {
        this.service = service;
    }

    public String getService() {
        return service;
    }

    /** Shows the loading indicator; requests here show none. */
    public void show() {
    }

    /** Hides the loading indicator; requests here show none. */
    public void dismiss() {
    }
}
