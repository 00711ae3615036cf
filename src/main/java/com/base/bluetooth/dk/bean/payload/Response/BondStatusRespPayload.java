/*
 * Bond status response made of three single-byte fields after the BasePayload header: BKA sum,
 * bond control result and BKA number. toBin appends them in that order as one three-byte array.
 * fromBin reads them at offsets 6, 7 and 8, so the parse expects a payload of at least 9 bytes.
 */
package com.base.bluetooth.dk.bean.payload.Response;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class BondStatusRespPayload extends BasePayload {
    private byte bkaSum;
    private byte bondControlRes;
    private byte bkaNum;


    public BondStatusRespPayload() {
        super();
    }

    public byte[] toBin() {
        return BytesUtil.byteMerger(super.toBin(), new byte[]{bkaSum, bondControlRes, bkaNum});
    }

    public BondStatusRespPayload(byte[] nSeq, byte[] mTimeStamp) {
        super(nSeq, mTimeStamp);
    }

    @Override
    public BondStatusRespPayload fromBin(byte[] payload) {
        super.fromBin(payload);
        bkaSum = BytesUtil.cutbyte(payload, 6);
        bondControlRes = BytesUtil.cutbyte(payload, 7);
        bkaNum = BytesUtil.cutbyte(payload, 8);
        return this;
    }

    public byte getBkaNum() {
        return bkaNum;
    }

    public byte getBkaSum() {
        return bkaSum;
    }

    public byte getBondControlRes() {
        return bondControlRes;
    }

    public void setBkaNum(byte bkaNum) {
        this.bkaNum = bkaNum;
    }

    public void setBkaSum(byte bkaSum) {
        this.bkaSum = bkaSum;
    }

    public void setBondControlRes(byte bondControlRes) {
        this.bondControlRes = bondControlRes;
    }
}
