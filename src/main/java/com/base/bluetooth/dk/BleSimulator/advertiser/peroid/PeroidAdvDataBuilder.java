/*
 * Supplies the settings and payload for periodic BLE advertising. The advertising set is
 * non-connectable, uses a low interval and high TX power, and includes TX power. The periodic
 * parameters include TX power, and the periodic data carries raw bytes as one
 * manufacturer-specific field keyed by the first two bytes. A null byte array yields data holding
 * only the device name.
 */
package com.base.bluetooth.dk.BleSimulator.advertiser.peroid;

import android.annotation.TargetApi;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertisingSetParameters;
import android.bluetooth.le.PeriodicAdvertisingParameters;

import com.base.bluetooth.utils.BytesUtil;

@TargetApi(26)
public class PeroidAdvDataBuilder {

    private static final String TAG = "PeroidAdvDataBuilder";

    public AdvertisingSetParameters createAdvSetParam() {
        return AdvSetParamsFactory.createBuilder()
                .setConnectable(false)
                .setInterval(AdvertisingSetParameters.INTERVAL_LOW)
                .setIncludeTxPower(true)
                .setTxPowerLevel(AdvertisingSetParameters.TX_POWER_HIGH)
                .build();
    }

    public PeriodicAdvertisingParameters createPeriodicAdvParam() {
        return PeriodicParamsFactory.createBuilder()
                .setIncludeTxPower(true)
                .setInterval(1600)
                .build();
    }

    public AdvertiseData createPeriodicData(byte[] advData) {
        if (null == advData) {
            return new AdvertiseData.Builder()
                    .setIncludeDeviceName(true)
                    .build();
        }
        // This needs at least two bytes, read little-endian: 0x34, 0x12 give manufacturer ID
        // 0x1234.
        int unsigned_l = advData[0] & 0xff;
        int unsigned_h = advData[1] & 0xff;
        short msd_id = (short) (unsigned_l | unsigned_h << 8);
        byte[] msd_data = BytesUtil.cutbytes(advData, 2);
        return new AdvertiseData.Builder()
                .addManufacturerData(msd_id, msd_data)
                .build();
    }

}
