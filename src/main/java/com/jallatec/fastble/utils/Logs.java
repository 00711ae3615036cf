/*
 * Gathers constants for business logging: a module tag, sub-module tags for scan, connect, auth,
 * control and similar steps, message prefixes, bit flags named for log destinations, and an on/off
 * switch.
 */
package com.jallatec.fastble.utils;

/**
 * @ClassName: Logs
 * @Description: 打点日志
 */
public class Logs {
    private static final String KEYSHARING = "KEY_SHARING";// 钥匙分享
    private static final String DIGITALKEY = "DK_BLE";// 数字钥匙

    /**
     * MODULE resolves to the digital-key tag "DK_BLE".
     */
    public static final String MODULE = DIGITALKEY;
    public static final String SUB_SCAN = "SCAN";
    public static final String SUB_CONNECT = "CONNECT";
    public static final String SUB_DISCONNECT = "DISCONNECT";
    public static final String SUB_AUTH = "AUTH";
    public static final String SUB_COMMON = "COMMON";
    public static final String SUB_CONTROL = "CONTROL";

    /**
     * Each prefix ends in a space so that detail text can be appended straight after it.
     */
    public static final String STR_START = "Start ";
    public static final String STR_SUCC = "Succ ";
    public static final String STR_FAIL = "Failed ";
    public static final String STR_NOTIFY = "Notify ";
    public static final String STR_DISC_SERVICE = "Discover Service ";
    public static final String STR_SEND_SUCC = "Send Succ ";
    public static final String STR_SEND_FAIL = "Send Failed ";

    public static final String STR_SCANNING = "Scanning ";
    public static final String STR_TIMEOUT = "Timeout ";
    public static final String SUB_BC = "BC";
    public static final String SUB_BLE = "FBle";// 底层蓝牙库
    public static final String BLE_LOG_20 = "blesdk2.0";//蓝牙库

    /**
     * Shift binds before OR, so MEDIA is 1 | 2 = 3 and holds both the CLOUD (1) and NATIVE (2)
     * bits. BOTH, 3 | 2, is also 3.
     */
    public static final int MEDIA = 1 | 1 << 1;
    public static final int CLOUD = 1;
    public static final int NATIVE = 1 << 1;
    public static final int BOTH = MEDIA | NATIVE;
    /**
     * ON and OFF give readable names to the boolean values of switches such as SWITCH.
     */
    public static final boolean ON = true;
    public static final boolean OFF = false;
    // 业务日志开关
    public static final boolean SWITCH = ON;

}
