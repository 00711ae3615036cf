/*
 * Picks the advertiser used by the BLE simulator: newInstance returns the PeroidAdvertiser
 * singleton when periodic advertising is requested and the GeneralAdvertiser singleton otherwise,
 * both typed as AdvertiserAdapter. The start and stop methods for the custom and the location
 * broadcasts have empty bodies here, so they do nothing unless the returned instance replaces
 * them; BleServerManager calls them only through the instance it gets from newInstance.
 */
package com.base.bluetooth.dk.BleSimulator.advertiser;

import android.annotation.TargetApi;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.os.Build.VERSION_CODES;

import com.base.bluetooth.dk.BleSimulator.advertiser.general.GeneralAdvertiser;
import com.base.bluetooth.dk.BleSimulator.advertiser.peroid.PeroidAdvertiser;
import com.base.bluetooth.dk.callback.listener.BleServerListener;

/**
 * Marks the class for lint as targeting API level 26 (Android 8.0).
 */
@TargetApi(VERSION_CODES.O)
public class AdvertiserAdapter {

    private static final String TAG = "BleServerManager";

    /**
     * The flag alone decides the concrete class; BleServerManager passes the false from its own
     * isPeroidAdvSupport, so it receives the general advertiser.
     */
    public static AdvertiserAdapter newInstance(boolean peroidAdvSupport) {

        return peroidAdvSupport ? PeroidAdvertiser.getInstance() : GeneralAdvertiser.getInstance();
    }

    /**
     * Periodic advertising is not supported here.
     *
     * @return always false
     */
    private static boolean isPeroidAdvSupport() {

        return false;
    }

    /**
     * @param advertiser Object of BluetoothLeAdvertiser
     * @param settings
     * @param
     *            advData AdvertiseData
     * @param
     *            scanRes AdvertiseData
     */
    public void startCustAdvertiser(BluetoothLeAdvertiser advertiser, AdvertiseSettings settings,
            AdvertiseData advData, AdvertiseData scanRes, BleServerListener mBleListener) {
    }

    /**
     *
     * @param advertiser
     */
    public void stopCustAdvertiser(final BluetoothLeAdvertiser advertiser) {

    }

    /**
     * 开启 定位广播
     * @param advertiser BluetoothLeAdvertiser
     * @param locAdvData
     */
    public void startLocAdvertiser(final BluetoothLeAdvertiser advertiser, final AdvertiseData locAdvData,
            final AdvertiseData locpRespData, BleServerListener mBleListener) {
    }

    /**
     * 关闭定位广播
     * @param advertiser BluetoothLeAdvertiser
     */
    public void stopLocAdvertiser(final BluetoothLeAdvertiser advertiser) {

    }

}
