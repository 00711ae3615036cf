/*
 * A singleton wrapper over a private SharedPreferences file that holds strings by key. Each call
 * looks up the preferences through CommonOpenApi's context, so that context must be set before the
 * first put or get. put writes asynchronously with apply.
 */
package com.jallatec.open.http.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvotia.CommonOpenApi;

/**
 * The open SDK's small persistent cache (push aliases, the last notices), in the app's preferences.
 */
public class CacheUtils {
    public static final String ALIAS_KEY = "push_alias";
    public static final String PREVIOUS_ALIAS_KEY = "push_previous_alias";
    private static final String PREFS = "open_http_cache";
    private static final CacheUtils INSTANCE = new CacheUtils();

    public static CacheUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return CommonOpenApi.getInstance().getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public String get(String key) {
        // A missing key reads as an empty string, not null.
        return get(key, "");
    }

    public String get(String key, String def) {
        return prefs().getString(key, def);
    }
}
