/*
 * Carries a single int signal value after the BasePayload header. toBin writes it with
 * BytesUtil.int2Bytes, and fromBin reads it back by passing every byte from offset 6 onward to
 * bytes2Int.
 */
package com.base.bluetooth.dk.bean.payload.Request;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class RssiNotifyPayload extends BasePayload {

    private int signal;

    public RssiNotifyPayload() {
        super();
    }

    public byte[] toBin() {
        return BytesUtil.byteMerger(super.toBin(), BytesUtil.int2Bytes(signal));
    }

    @Override
    public String toString() {
        // Reads the inherited nSeq and mTimeStamp fields directly, so the header values show in
        // the log text alongside the signal.
        return "RssiNotifyPayload{" +
                "nSeq=" + BytesUtil.bytes2HexString(nSeq) +
                ", mTimeStamp=" + BytesUtil.bytes2HexString(mTimeStamp) +
                ", signal=" + signal +
                '}';
    }

    public RssiNotifyPayload(byte[] nSeq, byte[] mTimeStamp) {
        super(nSeq, mTimeStamp);
    }

    @Override
    public RssiNotifyPayload fromBin(byte[] payload) {
        super.fromBin(payload);
        signal = BytesUtil.bytes2Int(BytesUtil.cutbytes(payload, 6));
        return this;
    }

    public int getSignal() {
        return signal;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }
}
