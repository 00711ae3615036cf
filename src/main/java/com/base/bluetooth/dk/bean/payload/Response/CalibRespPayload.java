/*
 * Calibration response body: position index at offset 6, calibration status at offset 7, and
 * optional data from offset 8 to the end. toBin appends the two status bytes and then data after
 * the base header. fromBin sets data only when the payload is longer than 8 bytes.
 */
package com.base.bluetooth.dk.bean.payload.Response;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class CalibRespPayload extends BasePayload{
    private byte posindx;
    private byte calibStatus;
    private byte[] data;

    public CalibRespPayload() {
        super();
    }

    public byte [] getData() { return this.data != null ? this.data.clone() : null; }

    public void setData(byte [] value) { this.data = value != null ? value.clone() : null; }

    public byte[] toBin() {
        return BytesUtil.byteMerger(super.toBin(), new byte[]{posindx, calibStatus}, data);
    }


    public CalibRespPayload(byte[] nSeq, byte[] mTimeStamp) {
        super(nSeq, mTimeStamp);
    }

    @Override
    public CalibRespPayload fromBin(byte[] payload) {
        super.fromBin(payload);
        posindx = BytesUtil.cutbyte(payload, 6);
        calibStatus = BytesUtil.cutbyte(payload, 7);
        // For an 8-byte response data is left as it was, which is null on a new instance, so
        // callers must handle a missing data block.
        if (payload.length > 8)
            this.data = BytesUtil.cutbytes(payload, 8);
        return this;
    }

    public byte getCalibStatus() {
        return calibStatus;
    }

    public byte getPosindx() {
        return posindx;
    }

    public void setCalibStatus(byte calibStatus) {
        this.calibStatus = calibStatus;
    }

    public void setPosindx(byte posindx) {
        this.posindx = posindx;
    }
}
