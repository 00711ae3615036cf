/*
 * Encodes the request message after the BasePayload header as four single-byte fields followed by
 * a CMAC: RPA control, RSPA control, output mode and phone status. toBin appends them in that
 * order. fromBin reads them back at offsets 6 through 9 and takes the CMAC from offset 10 to the
 * end. The two methods mirror each other, so a change to one needs the same change in the other.
 */
package com.base.bluetooth.dk.bean.payload.Request;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class RpaReqPayload extends BasePayload{
    private byte rpaControl;
    private byte rspaControl;
    private byte rpaOutMode;
    private byte phoneStatus;
    /**
     * Six zero bytes by default, so a request built without setCmac still serializes a six-byte
     * CMAC. fromBin replaces it with whatever length follows offset 10.
     */
    private byte[] cmac = new byte[6];

    public byte[] getCmac() { return this.cmac != null ? this.cmac.clone() : null; }
    public void setCmac(byte[] value) { this.cmac = value != null ? value.clone(): null;}

    public RpaReqPayload(byte[] nSeq, byte[] mTimeStamp) {
        super(nSeq, mTimeStamp);
        this.cmac[0] = 0;
        this.cmac[1] = 0;
        this.cmac[2] = 0;
        this.cmac[3] = 0;
        this.cmac[4] = 0;
        this.cmac[5] = 0;
    }

    @Override
    public byte[] toBin() {
        return BytesUtil.byteMerger(super.toBin(), new byte[]{rpaControl},new byte[]{rspaControl}, new byte[]{rpaOutMode}, new byte[]{phoneStatus}, cmac);
    }

    @Override
    public String toString() {
        return "RpaReqPayload{" +
                "rpaControl=" + rpaControl +
                ", rspaControl=" + rspaControl +
                ", rpaOutMode=" + rpaOutMode +
                ", phoneStatus=" + phoneStatus +
                '}';
    }

    @Override
    public RpaReqPayload fromBin(byte[] payload) {
        super.fromBin(payload);
        rpaControl = BytesUtil.cutbyte(payload, 6);
        rspaControl = BytesUtil.cutbyte(payload, 7);
        rpaOutMode = BytesUtil.cutbyte(payload, 8);
        phoneStatus = BytesUtil.cutbyte(payload, 9);
        cmac = BytesUtil.cutbytes(payload, 10);
        return this;
    }

    public byte getPhoneStatus() {
        return phoneStatus;
    }

    public byte getRpaControl() {
        return rpaControl;
    }

    public byte getRpaOutMode() {
        return rpaOutMode;
    }

    public byte getRspaControl() {
        return rspaControl;
    }

    public void setPhoneStatus(byte phoneStatus) {
        this.phoneStatus = phoneStatus;
    }

    public void setRpaControl(byte rpaControl) {
        this.rpaControl = rpaControl;
    }

    public void setRpaOutMode(byte rpaOutMode) {
        this.rpaOutMode = rpaOutMode;
    }

    public void setRspaControl(byte rspaControl) {
        this.rspaControl = rspaControl;
    }
}
