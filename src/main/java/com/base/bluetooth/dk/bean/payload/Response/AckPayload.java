/*
 * Acknowledgement body holding a two-byte command id and optional trailing data after the
 * BasePayload header. toBin appends cmdId and then data. fromBin reads the id at offsets 6–7 and
 * fills data only when bytes remain past offset 8.
 */
package com.base.bluetooth.dk.bean.payload.Response;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class AckPayload extends BasePayload {


    private byte[] cmdId;
    private byte[] data;

    public AckPayload() {
        super();
    }


    public byte [] getCmdId() { return this.cmdId != null ? this.cmdId.clone() : null; }

    public byte [] getData() { return this.data != null ? this.data.clone() : null; }

    public void setCmdId(byte [] value) { this.cmdId = value != null ? value.clone() : null; }

    public void setData(byte [] value) { this.data = value != null ? value.clone() : null; }

    @Override
    public byte[] toBin() {
        return BytesUtil.byteMerger(super.toBin(), cmdId, data);
    }

    @Override
    public String toString() {
        return "AckPayload{" +
                "cmdId=" + BytesUtil.bytes2HexString(cmdId) +
                "data=" + BytesUtil.bytes2HexString(data) +
                '}';
    }


    public AckPayload(byte[] nSeq, byte[] mTimeStamp) {
        super(nSeq, mTimeStamp);
    }

    @Override
    public AckPayload fromBin(byte[] payload) {
        super.fromBin(payload);
        cmdId = BytesUtil.cutbytes(payload, 6, 2);
        // For an 8-byte payload only cmdId is set. In that case data keeps its earlier value,
        // which is null on a new object.
        if (payload.length > 8)
            data = BytesUtil.cutbytes(payload, 8);
        return this;
    }
}
