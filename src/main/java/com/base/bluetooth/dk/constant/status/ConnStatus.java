/*
 * Connection states with integer codes 0x00 to 0x0A, with no constant for 0x07; fromVal maps a
 * code back to its state.
 */
package com.base.bluetooth.dk.constant.status;

public enum ConnStatus {
    StateNone(0x00),
    StateScanning(0x01),
    StateScanFinish(0x02),
    StateScanFailed(0x03),
    StateConnecting(0x04),
    StateConnected(0x05),
    StateNotifyFailed(0x06),

    // 此处没有0x7

    StateAuthSucc(0x08),
    StateAuthFailed(0x09),
    StateDisconnect(0x0A);

    private int status;

    ConnStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Scans the constants in order; any code that matches none of them, including 0x07 or a
     * negative value, falls back to StateNone rather than null.
     */
    public static ConnStatus fromVal(int status) {
        final ConnStatus[] values = ConnStatus.values();
        for (ConnStatus value : values) {
            if (value.getStatus() == status) {
                return value;
            }
        }
        return StateNone;
    }
}
