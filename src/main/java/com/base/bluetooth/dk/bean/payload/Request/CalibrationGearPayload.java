/*
 * Request payload made of the shared prefix followed by an opaque parameter array. The no-argument
 * constructor lets it be created empty and then filled by fromBin or setParam.
 */
package com.base.bluetooth.dk.bean.payload.Request;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class CalibrationGearPayload extends BasePayload {
    private byte[] param;

    public CalibrationGearPayload() {
        super();
    }

    public byte[] getParam() {
        return param!=null ? param.clone() : null;
    }

    public void setParam(byte[] param) {
        this.param = param!=null ? param.clone() : null;
    }

    @Override
    public byte[] toBin() {
        return BytesUtil.byteMerger(super.toBin(), param);
    }

    @Override
    public String toString() {
        // Prints the sequence, timestamp and parameter as hex strings instead of array references.
        return "CalibrationGearPayload{" +
                "nSeq=" + BytesUtil.bytes2HexString(nSeq) +
                ", mTimeStamp=" + BytesUtil.bytes2HexString(mTimeStamp) +
                ", param=" + BytesUtil.bytes2HexString(param) +
                '}';
    }

    public CalibrationGearPayload(byte[] mseq, byte[] mTimeStamp) {
        super(mseq, mTimeStamp);
    }

    @Override
    public CalibrationGearPayload fromBin(byte[] data) {
        super.fromBin(data);
        // Every byte from offset 6 on becomes param, so the input length alone sets the parameter
        // size; for example, 10 bytes in gives 4 bytes of param.
        param = BytesUtil.cutbytes(data, 6);
        return this;
    }
}
