/*
 * Exposes a single shared Gson instance with default settings.
 */
package com.lc.beiluojingtian.utils;

import com.google.gson.Gson;

public class JsonUtil {

    public static final Gson gson = new Gson();
}
