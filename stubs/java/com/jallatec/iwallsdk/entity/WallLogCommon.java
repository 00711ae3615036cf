/* Stand-in for the iwall security SDK (not to be had): where its log lines go. */
package com.jallatec.iwallsdk.entity;

public class WallLogCommon {
    private static final WallLogCommon INSTANCE = new WallLogCommon();
    private volatile IWallLogCommon logCommon;

    public static WallLogCommon getInstance() {
        return INSTANCE;
    }

    public void setLogCommon(IWallLogCommon logCommon) {
        this.logCommon = logCommon;
    }

    void warn(String msg) {
        IWallLogCommon l = logCommon;
        if (l != null) l.ilog_warn("IWALL", msg);
    }
}
