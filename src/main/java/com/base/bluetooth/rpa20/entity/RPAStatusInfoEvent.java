/*
 * Holds a raw RPA status code, a status derived from it, a timestamp, auxiliary info and an undo
 * flag, and carries them as a Parcelable. setStatusData derives status and refreshes the
 * timestamp. The two-argument constructor sets all three code fields, while setRPAStatus only
 * re-derives status and the timestamp.
 */
package com.base.bluetooth.rpa20.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RPAStatusInfoEvent implements Parcelable {
    public byte status;             // 由 reason 映射得到的状态
    public byte reason;             // RPA状态码

    public byte rpaStatus;
    public long mTimestamp;         // 最近一次设置状态的时间戳
    public int auxiliaryInfo;       // 辅助信息
    public boolean undoState;


    public RPAStatusInfoEvent() {
    }

    /**
     * status is derived from rpaStatus first, and reason and rpaStatus then hold the raw code.
     */
    public RPAStatusInfoEvent(byte rpaStatus, boolean isRpaEnter) {
        setStatusData(rpaStatus);
        this.undoState = isRpaEnter;
        this.rpaStatus = rpaStatus;
        this.reason = rpaStatus;
    }

    /**
     * reason and rpaStatus keep their previous values; only status and mTimestamp change.
     */
    public void setRPAStatus(byte rpaStatus) {
        setStatusData(rpaStatus);
    }

    private void setStatusData(byte getByte) {
        mTimestamp = System.currentTimeMillis();
        // 将原始状态码按区间归并为固定的状态值，其余原样保留
        if (getByte >= 0x10 && getByte < 0x31) {
            status = 0x05;
        } else if (getByte >= 0x31 && getByte < 0x51) {
            // Stored as -32 in a signed byte.
            status = (byte) 0xE0;
        } else if (getByte >= 0x51 && getByte < 0x5F) {
            status = 0x05;
        } else {
            status = getByte;
        }
    }


    /**
     * Copies len bytes starting at index; if index + len exceeds the array length, arraycopy
     * throws IndexOutOfBoundsException.
     */
    public static byte[] splitByte(byte[] bytes, int index, int len) {
        byte[] newByte = new byte[len];
        System.arraycopy(bytes, index, newByte, 0, len);
        return newByte;
    }

    public static byte[] splitByte(byte[] bytes, int index) {
        return splitByte(bytes, index, 1);
    }

    /**
     * Same big-endian unsigned fold as OutModeStatus.bytesToInt: {0x00, 0x10} gives 16.
     */
    public static int bytesToInt(byte[] src) {
        int value = 0;
        for (int i = 0; i < src.length; i++) {
            value = (value << 8) | (src[i] & 0xFF);
        }
        return value;
    }

    public int getAuxiliaryInfo() {
        return auxiliaryInfo;
    }

    public long getmTimestamp() {
        return mTimestamp;
    }

    public boolean getUndoState() {
        return undoState;
    }

    public void setAuxiliaryInfo(int auxiliaryInfo) {
        this.auxiliaryInfo = auxiliaryInfo;
    }

    public void setUndoState(boolean undoState) {
        this.undoState = undoState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is long, byte, byte, int, byte, byte, and the Parcel constructor must read in
        // the same order.
        dest.writeLong(this.mTimestamp);
        dest.writeByte(this.status);
        dest.writeByte(this.reason);
        dest.writeInt(this.auxiliaryInfo);
        // The boolean is written as 1 or 0 because it is written as a byte.
        dest.writeByte(this.undoState ? (byte) 1 : (byte) 0);
        dest.writeByte(this.rpaStatus);
    }

    protected RPAStatusInfoEvent(Parcel in) {
        this.mTimestamp = in.readLong();
        this.status = in.readByte();
        this.reason = in.readByte();
        this.auxiliaryInfo = in.readInt();
        // Any nonzero byte reads back as true.
        this.undoState = in.readByte() != 0;
        this.rpaStatus = in.readByte();
    }

    public static final Creator<RPAStatusInfoEvent> CREATOR = new Creator<RPAStatusInfoEvent>() {
        @Override
        public RPAStatusInfoEvent createFromParcel(Parcel source) {
            return new RPAStatusInfoEvent(source);
        }

        @Override
        public RPAStatusInfoEvent[] newArray(int size) {
            return new RPAStatusInfoEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
