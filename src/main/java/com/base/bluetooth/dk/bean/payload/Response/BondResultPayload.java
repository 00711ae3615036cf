/*
 * Bonding result body with three parts: bkaNum at offset 6, one byte packing two 4-bit values at
 * offset 7, and a two-byte bond status at offsets 8–9. toBin packs the shared byte with a mask and
 * shift, and fromBin splits it the same way.
 */
package com.base.bluetooth.dk.bean.payload.Response;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class BondResultPayload extends BasePayload {

    private short bkaBondStatus;
    private byte bkaNum;
    private byte bkaNumNext; //4-7b
    private byte bondResult;  //0-3b

    public BondResultPayload() {
        super();
    }

    public byte[] toBin() {
        // The & binds tighter than |, so bkaNumNext fills the high nibble and bondResult is ORed
        // in unmasked. bondResult must therefore stay within 0–15, or it spills into the high
        // nibble. Example: bondResult 3 and bkaNumNext 2 give 0x20 | 0x03 = 0x23.
        byte bytes2 = (byte)(bondResult | 0xf0&(bkaNumNext<<4));
        return BytesUtil.byteMerger(super.toBin(), new byte[]{bkaNum, bytes2}, BytesUtil.short2Bytes(bkaBondStatus));
    }

    public BondResultPayload(byte[] nSeq, byte[] mTimeStamp) {
        super(nSeq, mTimeStamp);
    }

    @Override
    public BondResultPayload fromBin(byte[] payload) {
        super.fromBin(payload);
        bkaNum = BytesUtil.cutbyte(payload, 6);
        byte temp = BytesUtil.cutbyte(payload, 7);
        bondResult = (byte)(temp&0x0f);
        // Masking with 0xf0 before the shift removes the sign bits added by byte-to-int promotion,
        // so a byte of 0xA3 yields 10 rather than a negative value.
        bkaNumNext= (byte)((temp&0xf0)>>4);
        // Both bytes at offsets 8-9 are read in the same order that short2Bytes writes them.
        bkaBondStatus = BytesUtil.bytes2Short(BytesUtil.cutbytes(payload, 8, 2));
        return this;
    }

    public short getBkaBondStatus() {
        return bkaBondStatus;
    }

    public byte getBkaNum() {
        return bkaNum;
    }

    public byte getBkaNumNext() {
        return bkaNumNext;
    }

    public byte getBondResult() {
        return bondResult;
    }

    public void setBkaBondStatus(short bkaBondStatus) {
        this.bkaBondStatus = bkaBondStatus;
    }

    public void setBkaNum(byte bkaNum) {
        this.bkaNum = bkaNum;
    }

    public void setBkaNumNext(byte bkaNumNext) {
        this.bkaNumNext = bkaNumNext;
    }

    public void setBondResult(byte bondResult) {
        this.bondResult = bondResult;
    }
}
