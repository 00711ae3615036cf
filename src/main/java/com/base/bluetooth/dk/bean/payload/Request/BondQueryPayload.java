/*
 * Request payload that adds one bond-control byte, defaulting to 0x01, after the shared sequence
 * and timestamp prefix.
 */
package com.base.bluetooth.dk.bean.payload.Request;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class BondQueryPayload extends BasePayload {
    private byte bondControl = 0x01;

    public BondQueryPayload(byte[] mseq, byte[] mTimeStamp) {
        super(mseq, mTimeStamp);
    }

    @Override
    public byte[] toBin() {
        byte[] b = super.toBin();
        return BytesUtil.byteMerger(b, new byte[]{bondControl});
    }

    @Override
    public String toString() {
        return "BondQueryPayload{" +
                "bondControl=" + bondControl +
                '}';
    }

    @Override
    public BondQueryPayload fromBin(byte[] data) {
        super.fromBin(data);
        bondControl = BytesUtil.cutbyte(data, 6);
        return this;
    }
}
