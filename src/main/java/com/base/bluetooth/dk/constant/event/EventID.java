/*
 * Shared numeric codes for the Bluetooth layer: two short transport types, three int retry-connect
 * modes, and a flat set of short event codes loosely grouped by prefix (BT link, frame receive,
 * authentication, bond, RPA). Every event code is distinct, so all of them can serve as case
 * labels in one switch, and each fits in a short. Nothing here maps a code back to a name.
 */
package com.base.bluetooth.dk.constant.event;

@SuppressWarnings("AlibabaEnumConstantsMustHaveComment")
public class EventID {
    public static final short TYPE_NFC = 1;
    public static final short TYPE_BLE = 2;

    /**
     * Retry-connect modes are ints from 0 to 2, while the event codes below are shorts;
     * RETRY_CONNECT_NO and EVENT_DISCONNECT both equal zero, so the two sets must not share one
     * variable.
     */
    public static final int RETRY_CONNECT_NO = 0;
    public static final int RETRY_CONNECT_AUTO = 1;
    public static final int RETRY_CONNECT_DIS = 2;

    /**
     * Zero is also the default of an unassigned short field, so such a field reads as
     * EVENT_DISCONNECT until it is set.
     */
    public static final short EVENT_DISCONNECT = 0;
    public static final short EVENT_NONE = 1;
    public static final short EVENT_BROADCASTING = 2;
    public static final short EVENT_VEHICLE_UPDATE = 3;
    public static final short EVENT_VEHICLE_SYNC = 4;
    public static final short EVENT_RECEIVE_FAILED = 5;
    public static final short EVENT_BLE_FAILED = 6;
    public static final short EVENT_BLE_MSG_RESEND = 7;
    public static final short EVENT_BLE_MSG_RESEND_LOSS = 8;
    public static final short EVENT_DISCONNECT_TIMEROUT = 9;
    public static final short EVENT_INST_ACK_TIMEROUT = 10;
    /**
     * From here the codes are hexadecimal and not in order, so a new code must be checked against
     * the whole list: 0x42 sits next to 0x31, while 0x41 and 0x43 appear much further down.
     */
    public static final short EVENT_BLE_RECEIVE_DATA = 0x30;
    public static final short EVENT_BLE_RECEIVE_FINISHED = 0x31;
    public static final short EVENT_BLE_MSG_NEXT = 0x42;
    public static final short EVENT_RECEIVE_DATA = 0x24;
    public static final short EVENT_RECEIVE_FINISHED = 0x25;
    public static final short EVENT_MSG_NEXT = 0x26;
    public static final short EVENT_DK_AUTH_SUCC = 0x27;
    public static final short EVENT_DK_AUTH_FAILED = 0x28;
    public static final short EVENT_CMD_SEND_SUCC = 0x29;
    public static final short EVENT_CMD_SEND_FAILED = 0x2A;
    public static final short EVENT_CMD_RESEND = 0x2B;
    public static final short EVENT_MSG_CUST_RESP = 0x2C;
    public static final short EVENT_MSG_CALIB_REQ = 0x2D;
    public static final short EVENT_MSG_CALIB_RESP = 0x2E;
    public static final short EVENT_MSG_DEBUG_RESP = 0x2F;
    public static final short EVENT_ERR_NOTICE = 0x40;
    /**
     * The bond codes skip 0x63 and 0x6A; no constant here uses those values.
     */
    public static final short EVENT_BOND_ALREADY = 0x60;
    public static final short EVENT_BOND_FAILED = 0x61;
    public static final short EVENT_BOND_FULLED = 0x62;
    public static final short EVENT_BOND_FINISHED = 0x64;
    public static final short EVENT_BOND_STATUS_QUERY = 0x65;
    public static final short EVENT_BOND_STATUS_RESP = 0x66;
    public static final short EVENT_BOND_SEED_SEND = 0x67;
    public static final short EVENT_BOND_SEED_REV = 0x68;
    public static final short EVENT_BOND_RESULT_RESP = 0x69;
    public static final short EVENT_BOND_START_BROADCASTING = 0x6B;
    public static final short EVENT_BOND_STOP_BROADCASTING = 0x6C;
    public static final short EVENT_RPA_STATUS = 0x50;
    public static final short EVENT_RPA_CHALLENGE = 0x51;
    public static final short EVENT_RPA_SYNC = 0x52;
    public static final short EVENT_MSG_TIME_RESEND = 0x43;
    public static final short EVENT_MSG_AUTH_TIMEOUT = 0x45;
    public static final short EVENT_INST_TIMEOUT = 0x41;
    public static final short EVENT_MSG_CMD_ACK = 0x4A;
    public static final short EVENT_MSG_HEART_TICK = 0x4B;
    public static final short EVENT_BT_CONNECT_SUCC = 0x10;
    public static final short EVENT_BT_CONNECT_FAIL = 0x11;
    public static final short EVENT_BT_SET_NOTIFY = 0x12;
    public static final short EVENT_BT_SET_MTU = 0x13;
    public static final short EVENT_SEND_CONFIRM_CODE = 0x20;
    public static final short EVENT_BT_AUTO_SCAN = 0x70;
    public static final short EVENT_DESTROY_SERVICE = 0x71;

}
