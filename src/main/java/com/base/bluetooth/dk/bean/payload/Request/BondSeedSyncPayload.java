/*
 * Request payload that carries the shared prefix, a one-byte count and a seed byte array; it is
 * serialized and parsed in that order.
 */
package com.base.bluetooth.dk.bean.payload.Request;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

import java.util.Arrays;

public class BondSeedSyncPayload extends BasePayload {
    private byte bkaNum;/* 总共有效BKA种子密码个数*/

    private byte[] bondSeed;/* 蓝牙验证带的4个字节 */

    public BondSeedSyncPayload(byte[] mseq, byte[] mTimeStamp) {
        super(mseq, mTimeStamp);
    }

    public byte[] getBondSeed() {
        return bondSeed!=null ? bondSeed.clone() : null;
    }

    public void setBondSeed(byte[] bondSeed) {
        this.bondSeed = bondSeed!=null ? bondSeed.clone() :null;
    }

    @Override
    public byte[] toBin() {
        byte[] b = super.toBin();
        // The seed is appended at whatever length was set, but fromBin reads exactly 4 bytes, so a
        // payload only parses back the same way when the seed is 4 bytes.
        return BytesUtil.byteMerger(b, new byte[]{bkaNum}, bondSeed);
    }

    @Override
    public String toString() {
        return "BondSeedSyncPayload{" +
                "bkaNum=" + bkaNum +
                ", bondSeed=" + Arrays.toString(bondSeed) +
                '}';
    }

    @Override
    public BondSeedSyncPayload fromBin(byte[] data) {
        super.fromBin(data);
        bkaNum = BytesUtil.cutbyte(data, 6);
        bondSeed = BytesUtil.cutbytes(data, 7, 4);
        return this;
    }

    public byte getBkaNum() {
        return bkaNum;
    }

    public void setBkaNum(byte bkaNum) {
        this.bkaNum = bkaNum;
    }
}
