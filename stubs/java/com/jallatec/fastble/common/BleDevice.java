/* Stand-in for the FastBle-based BLE library (not to be had): only the members the key SDK calls. */
package com.jallatec.fastble.common;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

/** A scanned device: the Android device, its RSSI, scan record and when it was seen. */
public class BleDevice implements Parcelable {
    private BluetoothDevice mDevice;
    private int mRssi;
    private byte[] mScanRecord;
    private long mTimestampNanos;

    public BleDevice(BluetoothDevice device) {
        mDevice = device;
    }

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampNanos) {
        mDevice = device;
        mRssi = rssi;
        mScanRecord = scanRecord;
        mTimestampNanos = timestampNanos;
    }

    protected BleDevice(Parcel in) {
        mDevice = in.readParcelable(BluetoothDevice.class.getClassLoader());
        mRssi = in.readInt();
        mScanRecord = in.createByteArray();
        mTimestampNanos = in.readLong();
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mDevice, flags);
        dest.writeInt(mRssi);
        dest.writeByteArray(mScanRecord);
        dest.writeLong(mTimestampNanos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        try {
            return mDevice != null ? mDevice.getName() : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    public String getMac() {
        return mDevice != null ? mDevice.getAddress() : null;
    }

    public String getKey() {
        return getName() + getMac();
    }

    public BluetoothDevice getDevice() { return mDevice; }
    public int getRssi() { return mRssi; }
    public void setRssi(int rssi) { mRssi = rssi; }
    public byte[] getScanRecord() { return mScanRecord; }
    public long getTimestampNanos() { return mTimestampNanos; }

    @Override
    public String toString() {
        return "BleDevice{mac=" + getMac() + ", rssi=" + mRssi + "}";
    }
}
