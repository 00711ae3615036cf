/*
 * Exposes isProduct, which returns true on every call regardless of any state.
 */
package com.base.bluetooth.utils;

public class BuildUtil {
    public static boolean isProduct() {
        return true;
    }
}
