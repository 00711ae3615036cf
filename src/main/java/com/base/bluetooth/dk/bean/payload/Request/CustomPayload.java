/*
 * General request payload made of the shared prefix, one type byte, then a free-form data tail
 * with no length field.
 */
package com.base.bluetooth.dk.bean.payload.Request;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class CustomPayload extends BasePayload {
    private byte type;
    private byte[] data;

    public CustomPayload(byte[] mseq, byte[] mTimeStamp) {
        super(mseq, mTimeStamp);
    }


    public byte[] getData() {
        return (data != null ? data.clone() : null);
    }

    public void setData(byte[] data) {
        this.data = data != null ? data.clone() : null;
    }

    @Override
    public byte[] toBin() {
        // Writes type directly after the 6-byte prefix and data after it, in the same order
        // fromBin reads them.
        return BytesUtil.byteMerger(super.toBin(),
                new byte[]{type}, data);
    }

    @Override
    public CustomPayload fromBin(byte[] data) {
        super.fromBin(data);
        // type is read at offset 6 and data is everything from offset 7. The parameter shares the
        // field's name, so this.data is needed to store the tail.
        type = BytesUtil.cutbyte(data, 6);
        this.data = BytesUtil.cutbytes(data, 7);
        return this;
    }

    public byte getType() {
        return type;
    }


    public void setType(byte type) {
        this.type = type;
    }

}
