/*
 * Request payload that appends a key byte array of variable length after the shared sequence and
 * timestamp prefix.
 */
package com.base.bluetooth.dk.bean.payload.Request;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class DigtalKeyPayload extends BasePayload {
    private byte[] digtalkey;

    public DigtalKeyPayload(byte[] mseq, byte[] mTimeStamp) {
        super(mseq, mTimeStamp);
    }

    public byte[] getDigtalkey() {
        return digtalkey!=null ? digtalkey.clone() :null;
    }

    public void setDigtalkey(byte[] digtalkey) {
        this.digtalkey = digtalkey!=null ? digtalkey.clone() :null;
    }

    @Override
    public byte[] toBin() {
        byte[] b = super.toBin();
        return BytesUtil.byteMerger(b, digtalkey);
    }

    @Override
    public DigtalKeyPayload fromBin(byte[] data) {
        super.fromBin(data);
        // Every byte from offset 6 on becomes the key, so its length is the input length minus 6;
        // for example, a 22-byte input gives a 16-byte key.
        digtalkey = BytesUtil.cutbytes(data, 6);
        return this;
    }
}
