/*
 * Passes the platform's advertising start result on to an optional BleServerListener. A failure
 * forwards its error code, and a success reports without the settings in effect. With no listener
 * set, both results are dropped. setListener returns the callback itself, so it can go straight
 * into a start call.
 */
package com.base.bluetooth.dk.BleSimulator.advertiser.general;

import android.annotation.TargetApi;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;

import com.base.bluetooth.dk.callback.listener.BleServerListener;

@TargetApi(26)
public class GeneralAdvertiseCallback extends AdvertiseCallback {

    private BleServerListener listener;

    @Override
    public void onStartFailure(int errorCode) {
        if (null != listener) {
            listener.onBroadCastFail(errorCode);
        }
    }

    @Override
    public void onStartSuccess(AdvertiseSettings settingsInEffect) {
        if (null != listener) {
            listener.onBroadCastSucc();
        }
    }

    public GeneralAdvertiseCallback setListener(BleServerListener listener) {
        this.listener = listener;
        return this;
    }

}
