package com.base.bluetooth.application;

/**
 * The outcome of the key SDK's init: a code (INIT_SUCCESS or a failure) and a message.
 */
public class BleSDKInitResult {

    public static final int INIT_SUCCESS = 0;
    public static final int INIT_FAILED = -1;

    private final int code;
    private final String msg;

    public BleSDKInitResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "BleSDKInitResult{code=" + code + ", msg='" + msg + "'}";
    }
}
