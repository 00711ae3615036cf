/*
 * Pre-sync request payload that carries a coefficient, the longId salt and a secret key after the
 * shared prefix; these are serialized and parsed in that order.
 */
package com.base.bluetooth.dk.bean.payload.Request;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class DkPreSyncPayload extends BasePayload {
    private byte[] phoneCoef;/* 应用种子生成的系数 */
    private byte[] longId;/* salt */
    private byte[] secretKey;/* 密钥 */

    public DkPreSyncPayload(byte[] mseq, byte[] mTimeStamp) {
        super(mseq, mTimeStamp);
    }

    public byte[] getLongId() {
        return (longId != null ? longId.clone() : null);
    }

    public byte[] getPhoneCoef() {
        return (phoneCoef != null ? phoneCoef.clone() : null);
    }

    public byte[] getSecretKey() {
        return (secretKey != null ? secretKey.clone() : null);
    }

    public void setLongId(byte[] longId) {
        this.longId = longId != null ? longId.clone() : null;
    }

    public void setPhoneCoef(byte[] phoneCoef) {
        this.phoneCoef = phoneCoef != null ? phoneCoef.clone() : null;
    }

    public void setSecretKey(byte[] secretKey) {
        this.secretKey = secretKey != null ? secretKey.clone() : null;
    }

    @Override
    public byte[] toBin() {
        byte[] b = super.toBin();
        // Each field is written at the length it was set to. fromBin expects 16 bytes each for
        // phoneCoef and longId, so any other size would move where secretKey is read from.
        return BytesUtil.byteMerger(b, phoneCoef, longId, secretKey);
    }

    @Override
    public DkPreSyncPayload fromBin(byte[] data) {
        super.fromBin(data);
        // phoneCoef covers offsets 6 to 21 and longId 22 to 37, 16 bytes each, and secretKey is
        // everything from 38 onward; for example, a 54-byte input gives a 16-byte key.
        phoneCoef = BytesUtil.cutbytes(data, 6, 16);
        longId = BytesUtil.cutbytes(data, 22, 16);
        secretKey = BytesUtil.cutbytes(data, 38);
        return this;
    }

}
