/*
 * Int message codes 160 to 166, each distinct, plus two string keys named for a received value and
 * a channel index.
 */
package com.base.bluetooth.dk.constant.event;

public class MsgID {
    public static final int MSG_BLE_SPLIT_WRITE = 160;
    public static final int MSG_CONNECT_SUCC = 161;
    public static final int MSG_CONNECT_FAIL = 162;
    public static final int MSG_DISCONNECTED = 163;

    public static final int MSG_DATA_BLE_RECEIVE = 164;
    public static final int MSG_DATA_BLE_SEND = 165;

    public static final String KEY_RECEIVE_BUNDLE_VALUE = "receive_value";
    public static final String KEY_RECEIVE_CHN_IDX = "channel_idx";

    public static final int MSG_SET_MTU = 166;
}
