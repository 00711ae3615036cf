/* Stand-in for the FastBle-based BLE library (not to be had): only the members the key SDK calls. */
package com.jallatec.fastble.callback;

import android.bluetooth.BluetoothGatt;

import com.jallatec.fastble.common.BleDevice;
import com.jallatec.fastble.exception.BleException;

public abstract class BleScanAndConnectCallback extends BleBaseCallback {
    public abstract void onScanStarted(boolean success);
    public abstract void onScanFinished(BleDevice scanResult, int scanNum, int error);
    public abstract void onStartConnect();
    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);
    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);
    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
