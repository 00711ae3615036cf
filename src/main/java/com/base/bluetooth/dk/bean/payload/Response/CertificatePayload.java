/*
 * Carries one certificate blob after the BasePayload header. toBin appends it whole, fromBin takes
 * every byte from offset 6 to the end as the certificate, and the accessors clone it on the way in
 * and out.
 */
package com.base.bluetooth.dk.bean.payload.Response;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class CertificatePayload extends BasePayload{

    private byte[] cert;

    public CertificatePayload() {
        super();
    }

    public byte [] getCert() { return this.cert != null ? this.cert.clone() : null; }

    public void setCert(byte [] value) { this.cert = value != null ? value.clone() : null; }

    public byte[] toBin() {
        return BytesUtil.byteMerger(super.toBin(), cert);
    }


    public CertificatePayload(byte[] nSeq, byte[] mTimeStamp) {
        super(nSeq, mTimeStamp);
    }

    @Override
    public CertificatePayload fromBin(byte[] payload) {
        super.fromBin(payload);
        cert = BytesUtil.cutbytes(payload, 6);
        return this;
    }
}
