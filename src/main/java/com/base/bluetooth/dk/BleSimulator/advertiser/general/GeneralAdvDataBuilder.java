/*
 * Builds BLE advertising payloads: a scan response with only the device name, and advertising data
 * that turns raw bytes into one manufacturer-specific field. With no bytes given, the advertising
 * data falls back to the device name.
 */
package com.base.bluetooth.dk.BleSimulator.advertiser.general;

import android.annotation.TargetApi;
import android.bluetooth.le.AdvertiseData;

import com.base.bluetooth.utils.BytesUtil;

@TargetApi(21)
public class GeneralAdvDataBuilder {

    private static final String TAG = "BleServerManager";

    public static AdvertiseData locRespData() {
        return new AdvertiseData.Builder()
                .setIncludeDeviceName(true)
                .build();
    }

    public static AdvertiseData locAdvData(byte[] advData) {
        if (null == advData) {
            return new AdvertiseData.Builder()
                    .setIncludeDeviceName(true)
                    .build();
        }
        // The first two bytes form the manufacturer ID in little-endian order, so 0x34, 0x12 give
        // 0x1234. The array therefore needs at least two bytes.
        int unsigned_l = advData[0] & 0xff;
        int unsigned_h = advData[1] & 0xff;
        short msd_id = (short) (unsigned_l | unsigned_h << 8);
        byte[] msd_data = BytesUtil.cutbytes(advData, 2);
        return new AdvertiseData.Builder()
                .addManufacturerData(msd_id, msd_data)
                .build();
    }

}
