/*
 * Runs legacy BLE advertising from a lazily created singleton that passes one shared callback to
 * every start and stop. startLocAdvertiser uses fixed settings built when the instance is created,
 * while startCustAdvertiser takes settings from the caller. Both stop methods stop advertising
 * through that shared callback.
 */
package com.base.bluetooth.dk.BleSimulator.advertiser.general;

import android.annotation.TargetApi;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;

import com.base.bluetooth.dk.BleSimulator.advertiser.AdvertiserAdapter;
import com.base.bluetooth.dk.callback.listener.BleServerListener;
import com.base.bluetooth.utils.LogCommon;

@TargetApi(26)
public class GeneralAdvertiser extends AdvertiserAdapter {

    private GeneralAdvertiseCallback mAdvCallback = new GeneralAdvertiseCallback();

    /**
     * The holder class delays creating the instance until getInstance is first called, and JVM
     * class initialization makes that creation happen once.
     */
    private static class Holder {
        private static final GeneralAdvertiser INSTANCE = new GeneralAdvertiser();
    }

    public static final GeneralAdvertiser getInstance() {
        return GeneralAdvertiser.Holder.INSTANCE;
    }

    private GeneralAdvertiser() {

    }

    /**
     * These are the fixed settings for startLocAdvertiser: low latency, connectable and high TX
     * power. A timeout of 0 means no time limit, so advertising runs until it is stopped.
     */
    AdvertiseSettings settings = null;
    {
        settings = new AdvertiseSettings.Builder()
                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                .setConnectable(true)
                .setTimeout(0)
                .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)
                .build();
    }

    @Override
    public void stopLocAdvertiser(BluetoothLeAdvertiser advertiser) {
        stopCustAdvertiser(advertiser);
    }

    @Override
    public void stopCustAdvertiser(BluetoothLeAdvertiser advertiser) {
        // A null advertiser is ignored without logging.
        if (null == advertiser) return;
        advertiser.stopAdvertising(mAdvCallback);
    }

    @Override
    public void startCustAdvertiser(BluetoothLeAdvertiser advertiser,
                                    AdvertiseSettings settings,
                                    AdvertiseData advData,
                                    AdvertiseData scanResp,
                                    BleServerListener listener) {
        LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ",
                "send ble broadcasting custadvertiser: " + advertiser);
        if (null != advertiser) {
            try {
                // The listener is attached to the shared callback just before starting, which
                // replaces any listener left by an earlier start.
                advertiser.startAdvertising(
                        settings,
                        advData,
                        scanResp,
                        mAdvCallback.setListener(listener));
            } catch (Exception e) {
                // Exceptions from startAdvertising are logged as a warning and not rethrown, so
                // the caller gets no error back.
                LogCommon.getInstance().log_warn(" >>DK_BLE_EXCEPT<< ",
                        "send ble broadcasting custadvertiser exception: " + e.getMessage());
            }
        }
    }

    @Override
    public void startLocAdvertiser(BluetoothLeAdvertiser advertiser,
                                   AdvertiseData advData,
                                   AdvertiseData scanResp,
                                   BleServerListener listener) {
        // This passes the instance's fixed settings field, not settings from the caller.
        startCustAdvertiser(advertiser, settings, advData, scanResp, listener);
    }

}
