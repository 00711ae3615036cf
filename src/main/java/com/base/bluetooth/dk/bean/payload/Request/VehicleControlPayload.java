/*
 * Carries a control-type byte followed by a variable-length data block after the BasePayload
 * header. toBin appends the type, wrapped by BytesUtil.byte2Array, and then data. fromBin reads
 * the type at offset 6 and data from offset 7 to the end.
 */
package com.base.bluetooth.dk.bean.payload.Request;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class VehicleControlPayload extends BasePayload {

    private byte mControlType;
    private byte[] data;

    public VehicleControlPayload() {
        super();
    }

    /**
     * Builds the sequence, timestamp and control type straight from the inherited fields. It
     * leaves out data and does not go through super.toBin, so its bytes match the start of toBin
     * only as far as the base serializes those two fields in that order.
     */
    public byte[] getByte() {
        byte []temp = new byte[]{mControlType};
        return BytesUtil.byteMerger(nSeq, mTimeStamp, temp);
    }

    public byte [] getData() { return this.data != null ? this.data.clone() : null; }

    public void setData(byte [] value) { this.data = value != null ? value.clone() : null; }

    @Override
    public byte[] toBin() {
        return BytesUtil.byteMerger(super.toBin(), BytesUtil.byte2Array(mControlType),data );
    }

    @Override
    public String toString() {
        return "VehicleControlPayload{" +
                "nSeq=" + BytesUtil.bytes2HexString(nSeq) +
                ", mTimeStamp=" + BytesUtil.bytes2HexString(mTimeStamp) +
                ", mControlType=" + mControlType +
                ", data=" + BytesUtil.bytes2HexString(data) +
                '}';
    }

    public VehicleControlPayload(byte[] nSeq, byte[] mTimeStamp) {
        super(nSeq, mTimeStamp);
    }

    @Override
    public VehicleControlPayload fromBin(byte[] payload) {
        super.fromBin(payload);
        mControlType = BytesUtil.cutbyte(payload, 6);
        data = BytesUtil.cutbytes(payload, 7);
        return this;
    }

    public byte getmControlType() {
        return mControlType;
    }

    public void setmControlType(byte mControlType) {
        this.mControlType = mControlType;
    }
}
