package com.dalvotia.utils;

import android.os.Build;

import java.util.TimeZone;

/**
 * Phone facts sent in the request headers.
 */
public class SystemUtil {

    public static String getPhoneProduct() {
        return Build.PRODUCT;
    }

    /** The device's time zone id, e.g. "Europe/Berlin". */
    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
