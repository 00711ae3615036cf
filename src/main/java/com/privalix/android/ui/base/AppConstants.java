/*
 * Holds app-wide constants as static fields: request codes for started activities, use-status
 * strings, sort and view-mode ints, a refresh period, theme names and a search-keyword key. The
 * class is final with a private constructor, so INSTANCE is the only object, and it has no state
 * of its own.
 */
package com.privalix.android.ui.base;

import annotations.NonNull;

public final class AppConstants {

    public static final int REQUEST_LOGIN = 5001;
    public static final int REQUEST_REGISTER = 5002;

    @NonNull
    public static final String USE_STATUS_USED = "Use";
    @NonNull
    public static final String USE_STATUS_NOT_USED = "notUse";

    /**
     * Sort and view-mode codes share one range, 0 through 4, and no value is used twice.
     */
    public static final int SORT_NONE = 0;
    public static final int SORT_BY_DATE = 1;
    public static final int SORT_BY_NAME = 2;
    public static final int VIEW_MODE_LIST = 3;
    public static final int VIEW_MODE_GRID = 4;

    /**
     * One second, in milliseconds.
     */
    public static final long REFRESH_INTERVAL_MS = 1000L;

    @NonNull
    public static final String THEME_DARK = "dark";
    @NonNull
    public static final String THEME_LIGHT = "light";
    @NonNull
    public static final String THEME_DEFAULT = "default";

    @NonNull
    public static final String KEY_SEARCH_KEYWORD = "search_keyword";

    public static final int REQUEST_SEARCH = 5003;
    public static final int REQUEST_DETAIL = 5004;
    public static final int REQUEST_SETTINGS = 5005;
    public static final int REQUEST_SHARE = 5006;
    public static final int REQUEST_CAMERA = 5007;
    public static final int REQUEST_GALLERY = 5008;
    public static final int REQUEST_PERMISSION = 5009;
    public static final int REQUEST_DOWNLOAD = 5010;
    public static final int REQUEST_PAYMENT = 5020;

    @NonNull
    public static final AppConstants INSTANCE = new AppConstants();

    private AppConstants() {
    }
}
