package com.base.bluetooth.config;

import android.bluetooth.le.ScanSettings;

/**
 * The BLE scan modes a client may choose; each carries the Android scan mode it stands for.
 */
public enum BleScanMode {
    LOW_POWER(ScanSettings.SCAN_MODE_LOW_POWER),
    BALANCED(ScanSettings.SCAN_MODE_BALANCED),
    HIGH_POWER(ScanSettings.SCAN_MODE_LOW_LATENCY);

    private final int mMode;

    BleScanMode(int mode) {
        mMode = mode;
    }

    public int getmMode() {
        return mMode;
    }
}
