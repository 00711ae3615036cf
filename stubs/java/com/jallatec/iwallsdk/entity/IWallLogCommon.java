/* Stand-in for the iwall security SDK (not to be had): the log sink its callers hand in. */
package com.jallatec.iwallsdk.entity;

public interface IWallLogCommon {
    void ilog_debug(String tag, String msg);
    void ilog_error(String tag, String msg);
    void ilog_info(String tag, String msg);
    void ilog_warn(String tag, String msg);
}
