/* Stand-in for the FastBle-based BLE library (not to be had): only the members the key SDK calls. */
package com.jallatec.fastble.common;

/** Where the library's log lines go (the host hands in its logger). */
public class BleLogCommon {
    public interface IBleLogCommon {
        void ilog_debug(String tag, String msg);
        void ilog_error(String tag, String msg);
        void ilog_info(String tag, String msg);
        void ilog_warn(String tag, String msg);
    }

    private static final BleLogCommon INSTANCE = new BleLogCommon();
    private volatile IBleLogCommon logCommon;

    public static BleLogCommon getInstance() {
        return INSTANCE;
    }

    public void setLogCommon(IBleLogCommon logCommon) {
        this.logCommon = logCommon;
    }

    public void debug(String tag, String msg) {
        IBleLogCommon l = logCommon;
        if (l != null) l.ilog_debug(tag, msg);
    }

    public void warn(String tag, String msg) {
        IBleLogCommon l = logCommon;
        if (l != null) l.ilog_warn(tag, msg);
    }
}
