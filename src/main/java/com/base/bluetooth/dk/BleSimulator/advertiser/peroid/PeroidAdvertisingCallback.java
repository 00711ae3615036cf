/*
 * Forwards periodic advertising-set events from Android to a BleServerListener. A start with
 * ADVERTISE_SUCCESS calls onBroadCastSucc, any other status is passed to onBroadCastFail, and a
 * stop calls onStopBroadCast.
 */
package com.base.bluetooth.dk.BleSimulator.advertiser.peroid;

import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.AdvertisingSetCallback;

import com.base.bluetooth.dk.callback.listener.BleServerListener;

/**
 * The periodic advertising set's callback: tells the server listener whether the set started.
 */
public class PeroidAdvertisingCallback extends AdvertisingSetCallback {

    private BleServerListener listener;

    /**
     * Returns this so the call can be chained where the callback is built.
     */
    public PeroidAdvertisingCallback setListener(BleServerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onAdvertisingSetStarted(AdvertisingSet advertisingSet, int txPower, int status) {
        // Without a listener, the events are dropped.
        if (listener == null) return;
        if (status == AdvertisingSetCallback.ADVERTISE_SUCCESS) {
            listener.onBroadCastSucc();
        } else {
            listener.onBroadCastFail(status);
        }
    }

    @Override
    public void onAdvertisingSetStopped(AdvertisingSet advertisingSet) {
        if (listener != null) listener.onStopBroadCast();
    }
}
