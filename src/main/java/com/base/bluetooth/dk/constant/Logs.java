/*
 * Defines log switches, tag strings and message prefixes: a module tag, sub-tags naming areas such
 * as scan or auth, and status words. The status words end in a space so they join directly with
 * the text that follows.
 */
package com.base.bluetooth.dk.constant;

public class Logs {

    public final static boolean SWITCH = true;
    public final static boolean ON = true;
    public final static boolean OFF = false;

    /**
     * MODULE and the private DIGITALKEY hold the same text, and BleConstant.TAG_CLIENT reuses
     * MODULE.
     */
    public final static String MODULE = "DK_BLE";
    private final static String KEYSHARING = "KEY_SHARING";
    private final static String DIGITALKEY = "DK_BLE";

    public final static String SUB_EXCEPT = "EXCEPTION";
    public final static String SUB_AUTH = "AUTH";
    public final static String SUB_BC = "BC";
    public final static String SUB_BINDER = "BINDER";
    public final static String SUB_CONNECT = "CONNECT";
    public final static String SUB_DISCONNECT = "DISCONNECT";
    public final static String SUB_SCAN = "SCAN";
    public final static String SUB_COMMON = "COMMON";

    public final static String SUB_CONTROL = "CONTROL";
    public final static String SUB_DEBUG = "DEBUG";
    public final static String SUB_INIT = "INIT";

    public final static String SUB_RPA = "RPA";

    public final static String SUB_WB = "WBOX";


    public final static String STR_START = "Start ";
    public final static String STR_SUCC = "Succ ";
    public final static String STR_FAIL = "Failed ";
    public final static String STR_TIMEOUT = "Timeout ";
    public final static String STR_SCANNING = "Scanning ";
    public final static String STR_DISC_SERVICE = "Discover Service ";
    public final static String STR_NOTIFY = "Notify ";
    public final static String STR_SEND_SUCC = "Send Succ ";
    public final static String STR_SEND_FAIL = "Send Failed ";

    /**
     * BOTH equals CLOUD | NATIVE (0x01 | 0x02 = 0x03). MEDIA has the same value 0x03, so comparing
     * a value with 0x03 matches both names.
     */
    public static final int CLOUD = 0x01;
    public static final int NATIVE = 0x02;
    public static final int MEDIA = 0x03;
    public static final int BOTH = 0x03;

}
