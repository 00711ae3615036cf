/* Stand-in for the FastBle-based BLE library (not to be had): only the members the key SDK calls. */
package com.jallatec.fastble.callback;

import com.jallatec.fastble.common.BleDevice;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    /** The device the scan rule took (null when none), and why the scan ended. */
    public abstract void onScanFinished(BleDevice scanResult, int reason);
}
