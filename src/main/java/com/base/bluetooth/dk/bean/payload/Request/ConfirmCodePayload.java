/*
 * Request payload that carries an init state, a device-key id, a hash value and a phone id after
 * the shared prefix. toBin and fromBin use the same field order, so a parsed payload serializes
 * back to the same layout when the fixed-size fields have their expected lengths.
 */
package com.base.bluetooth.dk.bean.payload.Request;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class ConfirmCodePayload extends BasePayload {
    private byte initState;
    private byte[] dkID;
    private byte[] sha;
    private byte[] phoneId;

    public ConfirmCodePayload(byte[] mseq, byte[] mTimeStamp) {
        super(mseq, mTimeStamp);
    }

    public byte[] getDkID() {
        return (dkID != null ? dkID.clone() : null);
    }

    public byte[] getPhoneId() {
        return (phoneId != null ? phoneId.clone() : null);
    }

    public byte[] getSha() {
        return (sha != null ? sha.clone() : null);
    }

    public void setDkID(byte[] dkID) {
        this.dkID = dkID != null ? dkID.clone() : null;
    }

    public void setPhoneId(byte[] phoneId) {
        this.phoneId = phoneId != null ? phoneId.clone() : null;
    }

    public void setSha(byte[] sha) {
        this.sha = sha != null ? sha.clone() : null;
    }

    @Override
    public byte[] toBin() {
        byte[] b = super.toBin();
        // dkID and sha are written at the lengths they were set to. fromBin expects 4 and 8 bytes,
        // so any other size would move where phoneId is read from.
        return BytesUtil.byteMerger(b, new byte[]{initState}, dkID, sha, phoneId);
    }

    @Override
    public String toString() {
        return "ConfirmCodePayload{" +
                "nSeq=" + BytesUtil.bytes2HexString(nSeq) +
                ", mTimeStamp=" + BytesUtil.bytes2HexString(mTimeStamp) +
                ", initState=" + initState +
                ", dkID=" + BytesUtil.bytes2HexString(dkID) +
                ", sha=" + BytesUtil.bytes2HexString(sha) +
                ", phoneId=" + BytesUtil.bytes2HexString(phoneId) +
                '}';
    }

    @Override
    public ConfirmCodePayload fromBin(byte[] data) {
        super.fromBin(data);
        // initState is at offset 6, dkID at 7 to 10 and sha at 11 to 18, and phoneId runs from 19
        // to the end. For example, a 25-byte input gives a 6-byte phoneId.
        initState = BytesUtil.cutbyte(data, 6);
        dkID = BytesUtil.cutbytes(data, 7, 4);
        sha = BytesUtil.cutbytes(data, 11, 8);
        phoneId = BytesUtil.cutbytes(data, 19);
        return this;
    }

    public byte getInitState() {
        return initState;
    }

    public void setInitState(byte initState) {
        this.initState = initState;
    }
}
