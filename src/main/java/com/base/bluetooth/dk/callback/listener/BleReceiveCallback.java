/*
 * Abstract callback on top of fastble's BleBaseCallback that reports whether receiving succeeded
 * or failed, and delivers each changed characteristic's bytes with its device and channel.
 */
package com.base.bluetooth.dk.callback.listener;

import android.bluetooth.BluetoothDevice;

import com.jallatec.fastble.callback.BleBaseCallback;
import com.jallatec.fastble.exception.BleException;

public abstract class BleReceiveCallback extends BleBaseCallback {

    public abstract void onReceiveSuccess();

    public abstract void onReceiveFailure(BleException exception);

    public abstract void onCharacteristicChanged(BluetoothDevice device, int channel, byte[] message);

}
