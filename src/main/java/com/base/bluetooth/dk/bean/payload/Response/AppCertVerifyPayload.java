/*
 * Result body for the certificate check: a two-byte error code followed by an optional error
 * description. toBin appends short2Bytes(errCode) and the description after the base header.
 * fromBin decodes offsets 6–7 as the code and reads a description only when the payload is longer
 * than 8 bytes.
 */
package com.base.bluetooth.dk.bean.payload.Response;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class AppCertVerifyPayload extends BasePayload{

    private short errCode;
    private byte[] errDiscription;

    public AppCertVerifyPayload() {
        super();
    }

    public byte [] getErrDiscription() { return this.errDiscription != null ? this.errDiscription.clone() : null; }

    public void setErrDiscription(byte [] value) { this.errDiscription = value != null ? value.clone() : null; }

    public byte[] toBin() {
        return BytesUtil.byteMerger(super.toBin(), BytesUtil.short2Bytes(errCode), errDiscription);
    }


    public AppCertVerifyPayload(byte[] nSeq, byte[] mTimeStamp) {
        super(nSeq, mTimeStamp);
    }

    @Override
    public AppCertVerifyPayload fromBin(byte[] payload) {
        super.fromBin(payload);
        errCode = BytesUtil.bytes2Short(BytesUtil.cutbytes(payload,6,2));
        // With exactly 8 bytes the description is left untouched, which is null on a fresh
        // instance.
        if (payload.length > 8)
            this.errDiscription = BytesUtil.cutbytes(payload, 8);
        return this;
    }

    public short getErrCode() {
        return errCode;
    }

    public void setErrCode(short errCode) {
        this.errCode = errCode;
    }
}
