/*
 * Decodes six single-byte values from a byte array into six int fields and carries them across
 * processes as a Parcelable. The byte-array constructor and ObstacleColor both go through
 * setOutModeStatus, which reads offsets 0 to 5 in field order. writeToParcel and the Parcel
 * constructor must list the fields in the same order.
 */
package com.base.bluetooth.rpa20.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OutModeStatus implements Parcelable {

    public int head_perpendicular_left_out = 0; // 車頭垂直車位左側
    public int head_perpendicular_right_out = 0; // 車頭垂直車位右側
    public int tail_perpendicular_left_out = 0; // 車尾垂直車位左側
    public int tail_perpendicular_right_out = 0; // 車尾垂直車位右側
    public int parallel_left_out = 0; // 平移車位左側
    public int parallel_right_out = 0; // 平移車位右側


    public OutModeStatus() {
    }

    /**
     * Overwrites all six fields of an existing instance with values from the new array.
     */
    public void ObstacleColor(byte[] getBytes) {
        setOutModeStatus(getBytes);
    }

    /**
     * The array needs at least six bytes, or arraycopy throws IndexOutOfBoundsException; bytes
     * past index 5 are ignored. Each value is read unsigned, so a byte 0xFF gives 255, never -1.
     */
    private void setOutModeStatus(byte[] getBytes) {
        head_perpendicular_left_out = bytesToInt(splitByte(getBytes, 0));// 頭部左側
        head_perpendicular_right_out = bytesToInt(splitByte(getBytes, 1));// 頭部右側
        tail_perpendicular_left_out = bytesToInt(splitByte(getBytes, 2));
        tail_perpendicular_right_out = bytesToInt(splitByte(getBytes, 3));
        parallel_left_out = bytesToInt(splitByte(getBytes, 4));
        parallel_right_out = bytesToInt(splitByte(getBytes, 5));
    }

    /**
     * Folds bytes big-endian: {0x01, 0x02} gives 0x0102 = 258, and an empty array gives 0. With
     * more than four bytes, the leading ones are shifted out.
     */
    public static int bytesToInt(byte[] src) {
        int value = 0;
        for (int i = 0; i < src.length; i++) {
            value = (value << 8) | (src[i] & 0xFF);
        }
        return value;
    }

    /**
     * Returns a fresh one-byte array holding the byte at index.
     */
    public static byte[] splitByte(byte[] bytes, int index) {
        byte[] newByte = new byte[1];
        System.arraycopy(bytes, index, newByte, 0, 1);
        return newByte;
    }
    public OutModeStatus(byte[] getBytes) {
        setOutModeStatus(getBytes);
    }

    /**
     * Reads in exactly the order writeToParcel writes, so the two must change together.
     */
    protected OutModeStatus(Parcel in) {
        head_perpendicular_left_out = in.readInt();
        head_perpendicular_right_out = in.readInt();
        tail_perpendicular_left_out = in.readInt();
        tail_perpendicular_right_out = in.readInt();
        parallel_left_out = in.readInt();
        parallel_right_out = in.readInt();
    }

    public static final Creator<OutModeStatus> CREATOR = new Creator<OutModeStatus>() {
        @Override
        public OutModeStatus createFromParcel(Parcel in) {
            return new OutModeStatus(in);
        }

        @Override
        public OutModeStatus[] newArray(int size) {
            return new OutModeStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(head_perpendicular_left_out);
        dest.writeInt(head_perpendicular_right_out);
        dest.writeInt(tail_perpendicular_left_out);
        dest.writeInt(tail_perpendicular_right_out);
        dest.writeInt(parallel_left_out);
        dest.writeInt(parallel_right_out);
    }
}
