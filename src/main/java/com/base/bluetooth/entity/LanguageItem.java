package com.base.bluetooth.entity;

import java.util.Locale;

/**
 * A language the SDK's screens can use: its key, its locale (null for the system's) and the string
 * naming it.
 */
public class LanguageItem {
    private final int key;
    private final Locale locale;
    private final int nameRes;

    public LanguageItem(int key, Locale locale, int nameRes) {
        this.key = key;
        this.locale = locale;
        this.nameRes = nameRes;
    }

    public int getKey() {
        return key;
    }

    public Locale getLocale() {
        return locale;
    }

    public int getNameRes() {
        return nameRes;
    }
}
