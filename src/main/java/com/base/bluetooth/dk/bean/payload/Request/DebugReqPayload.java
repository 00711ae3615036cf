/*
 * Debug request payload whose only addition to the shared prefix is a log-level byte at offset 6.
 */
package com.base.bluetooth.dk.bean.payload.Request;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

/**
 * 调试请求，携带日志级别。
 */
public class DebugReqPayload extends BasePayload {
    private byte mLogLevel;

    public DebugReqPayload() {
        super();
    }

    /**
     * Produces the same byte sequence as toBin, but passes the fields to byteMerger directly
     * instead of through the copying getters.
     */
    public byte[] getByte() {
        return BytesUtil.byteMerger(nSeq, mTimeStamp, new byte[]{mLogLevel});
    }

    @Override
    public byte[] toBin() {
        byte[] b = super.toBin();
        return BytesUtil.byteMerger(b, BytesUtil.byte2Array(mLogLevel));
    }

    @Override
    public String toString() {
        return "VehicleControlPayload{" +
                "nSeq=" + BytesUtil.bytes2HexString(nSeq) +
                ", mTimeStamp=" + BytesUtil.bytes2HexString(mTimeStamp) +
                ", mLogLevel=" + mLogLevel +
                '}';
    }

    public DebugReqPayload(byte[] mseq, byte[] mTimeStamp) {
        super(mseq, mTimeStamp);
    }

    @Override
    public DebugReqPayload fromBin(byte[] data) {
        super.fromBin(data);
        // Reads the level at offset 6, after the 6-byte prefix, so a complete payload is 7 bytes
        // long.
        mLogLevel = BytesUtil.cutbyte(data, 6);
        return this;
    }

    public byte getLogLevel() {
        return mLogLevel;
    }

    public void setLogLevel(byte mLogLevel) {
        this.mLogLevel = mLogLevel;
    }
}
