/*
 * Byte codes for custom instructions, grouped by their high nibble.
 */
package com.base.bluetooth.dk.constant.inst;

public class CustInstType {
    public static final byte CMD_INVALID = -1;
    public static final byte TYPE_APPROACH_UNLOCK_SWITCH = 1;
    public static final byte TYPE_WALK_AWAY_LOCK_SWITCH = 2;
    public static final byte TYPE_QUERY_ECU_STATE = 0x20;
    public static final byte TYPE_APP_NORMAL = 0x30;
    public static final byte TYPE_APP_BACK = 0x31;
    /**
     * 0xA0 exceeds the signed byte range, so the cast stores -96; received bytes must be compared
     * as signed values or masked with 0xFF.
     */
    public static final byte TYPE_DISCONNECT_BT = (byte) 0xA0;
    public static final byte TYPE_OTA_BLE = 0x10;
    public static final byte TYPE_OTA_TBOX = 0x11;

    public static final byte TYPE_QUERY_SOFT = 0x21;
    public static final byte TYPE_QUERY_DIAG = 0x22;
    public static final byte TYPE_QUERY_ENGINE = 0x23;
    
}
