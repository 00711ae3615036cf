/* Stand-in for the FastBle-based BLE library (not to be had): only the members the key SDK calls. */
package com.jallatec.fastble.utils;

import com.jallatec.fastble.common.BleLogCommon;

public class LogUtil {
    public static void d(String tag, String msg) {
        BleLogCommon.getInstance().debug(tag, msg);
    }
}
