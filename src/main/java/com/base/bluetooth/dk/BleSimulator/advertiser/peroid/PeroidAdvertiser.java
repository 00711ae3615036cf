/*
 * Drives extended BLE advertising with a periodic train from a lazily created singleton.
 * startLocAdvertiser asks the platform for an advertising set. The set callback stores the started
 * set in mAdvSet, applies the periodic parameters and turns periodic advertising on. Each report
 * that periodic data was set posts a fresh payload 10 ms later on the main thread.
 * stopLocAdvertiser stops the set and clears mAdvSet, which turns any still-pending update into a
 * no-op.
 */
package com.base.bluetooth.dk.BleSimulator.advertiser.peroid;

import android.annotation.TargetApi;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.AdvertisingSetCallback;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.os.Handler;
import android.os.Looper;

import com.base.bluetooth.dk.BleSimulator.advertiser.AdvertiserAdapter;
import com.base.bluetooth.dk.callback.listener.BleServerListener;
import com.base.bluetooth.dk.cipher.FactorEngine;

@TargetApi(26)
public class PeroidAdvertiser extends AdvertiserAdapter {

    private static final String TAG = "BleServerManager";
    /**
     * Holds the set handed over by a successful start callback. It is null before that and after a
     * stop, and every delayed update checks it.
     */
    private AdvertisingSet mAdvSet;

    private static class Holder {
        private static final PeroidAdvertiser INSTANCE = new PeroidAdvertiser();
    }

    public static final PeroidAdvertiser getInstance() {
        return PeroidAdvertiser.Holder.INSTANCE;
    }

    private PeroidAdvertiser() {
    }

    /**
     * Chain: set started → set periodic advertising parameters and enable it. Each periodic data
     * write schedules the next one, whatever its status.
     */
    private PeroidAdvertisingCallback mAdvSetCallback = new PeroidAdvertisingCallback() {

        @Override
        public void onAdvertisingSetStarted(AdvertisingSet advSet, int txPower, int status) {
            super.onAdvertisingSetStarted(advSet, txPower, status);
            // A failed start or a missing set leaves mAdvSet unchanged, so no periodic parameters
            // are applied and no updates can run.
            if (null == advSet || status != AdvertisingSetCallback.ADVERTISE_SUCCESS) return;
            mAdvSet = advSet;
            //设置周期性广播参数
            mAdvSet.setPeriodicAdvertisingParameters(new PeroidAdvDataBuilder().createPeriodicAdvParam());
            //开启周期性广播
            mAdvSet.setPeriodicAdvertisingEnabled(true);
        }

        @Override
        public void onPeriodicAdvertisingDataSet(AdvertisingSet advertisingSet, int status) {
            super.onPeriodicAdvertisingDataSet(advertisingSet, status);
            // Each refresh passes a null mac to genPSBroadcast.
            updatePeroidAdvData(null);
        }

    };

    private void updatePeroidAdvData(final String mac) {
        // A main-looper Handler runs the update on the main thread whichever thread delivered the
        // callback. A new Handler is created on each call.
        Handler hd = new Handler(Looper.getMainLooper());
        hd.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This is checked again at run time because a stop during the 10 ms delay clears
                // the set.
                if (null == mAdvSet) return;
                byte[] pb = new FactorEngine().genPSBroadcast(mac);
                mAdvSet.setPeriodicAdvertisingData(new PeroidAdvDataBuilder().createPeriodicData(pb));
            }
        }, 10);
    }

    @Override
    public void stopLocAdvertiser(BluetoothLeAdvertiser advertiser) {
        stopCustAdvertiser(advertiser);
        if (null != advertiser) advertiser.stopAdvertisingSet(mAdvSetCallback);
        // The set is cleared even when the advertiser is null, so pending updates still become
        // no-ops.
        mAdvSet = null;
    }

    @Override
    public void startLocAdvertiser(BluetoothLeAdvertiser advertiser,
                                   AdvertiseData advData,
                                   AdvertiseData scanResp,
                                   BleServerListener listener) {
        if (null != advertiser) {
            PeroidAdvDataBuilder builder = new PeroidAdvDataBuilder();
            // advData serves as both the extended advertising data and the initial periodic data.
            // The duration 10 counts in 10 ms units, so it is 100 ms, and 0 sets no limit on
            // extended advertising events.
            try {
                //开启扩展广播
                advertiser.startAdvertisingSet(builder.createAdvSetParam(),
                        advData,
                        scanResp,
                        builder.createPeriodicAdvParam(),
                        advData, 10, 0, mAdvSetCallback.setListener(listener));
            } catch (Exception e) {
                // A start failure is only printed, and the listener hears nothing about it.
                e.printStackTrace();
            }
        } else {
            // With no advertiser, nothing is started and the caller learns of it only through the
            // listener's logging method.
            listener.logging("advertiser is null");
        }
    }

}
