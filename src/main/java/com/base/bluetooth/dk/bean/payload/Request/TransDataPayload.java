/*
 * Wraps a data block tagged by a one-byte type. toBin appends the type and then the data after the
 * BasePayload header. fromBin reads the type at offset 6 and takes everything from offset 7 to the
 * end as data.
 */
package com.base.bluetooth.dk.bean.payload.Request;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class TransDataPayload extends BasePayload{
    private byte type;
    private byte[] data;

    public TransDataPayload(byte[] nSeq, byte[] mTimeStamp) {
        super(nSeq, mTimeStamp);
    }

    public byte[] getData() {
        // Copies are returned and stored, so outside code never shares the array held here.
        return data != null ? data.clone() : null;
    }

    public void setData(byte[] value) {
        this.data = value != null ? value.clone() : null;
    }

    @Override
    public byte[] toBin() {
        return BytesUtil.byteMerger(super.toBin(), new byte[]{type}, data);
    }

    @Override
    public TransDataPayload fromBin(byte[] payload) {
        super.fromBin(payload);
        type = BytesUtil.cutbyte(payload, 6);
        data = BytesUtil.cutbytes(payload, 7);
        return this;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }
}
