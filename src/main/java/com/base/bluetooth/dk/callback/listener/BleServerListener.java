/*
 * Listener for the peripheral side. Advertising start, success, failure and stop, send and receive
 * results, and connection outcomes are abstract; logging and the auth and RPA hooks default to
 * no-ops.
 */
package com.base.bluetooth.dk.callback.listener;

import android.bluetooth.BluetoothDevice;

import com.jallatec.fastble.exception.BleException;

public abstract class BleServerListener {

    public void logging(String msg) {

    }

    public abstract void onStartBroadCast();

    public abstract void onBroadCastSucc();

    public abstract void onBroadCastFail(int code);

    public abstract void onStopBroadCast();

    public abstract void onSendSuccess();

    public abstract void onSendFail(BleException exception);

    public abstract void onReceiveFail(BleException exception);

    public abstract void onConnectSuccess(BluetoothDevice device, int status);

    public abstract void onConnectFail(BluetoothDevice device, BleException exception);

    /**
     * Optional hooks; override only the ones needed.
     */
    public void onAuthSucc(){

    }
    public void onRpaReq(){

    }
    public void onRpaAnswer(){

    }

}
