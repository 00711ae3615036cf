/*
 * Carries two single-byte fields after the BasePayload header, a BKA number and a seed status.
 * toBin appends them in that order, and fromBin reads them back at offsets 6 and 7.
 */
package com.base.bluetooth.dk.bean.payload.Response;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class BondSeedRevPayload extends BasePayload {
    private byte bkaNum;
    private byte seedStatus;

    public BondSeedRevPayload() {
        super();
    }

    public byte[] toBin() {
        // The two one-byte arrays merge into the same bytes a single two-element array would give.
        return BytesUtil.byteMerger(super.toBin(), new byte[]{bkaNum}, new byte[]{seedStatus});
    }

    public BondSeedRevPayload(byte[] nSeq, byte[] mTimeStamp) {
        super(nSeq, mTimeStamp);
    }

    @Override
    public BondSeedRevPayload fromBin(byte[] payload) {
        super.fromBin(payload);
        bkaNum = BytesUtil.cutbyte(payload, 6);
        seedStatus = BytesUtil.cutbyte(payload, 7);
        return this;
    }

    public byte getBkaNum() {
        return bkaNum;
    }

    public byte getSeedStatus() {
        return seedStatus;
    }

    public void setBkaNum(byte bkaNum) {
        this.bkaNum = bkaNum;
    }

    public void setSeedStatus(byte seedStatus) {
        this.seedStatus = seedStatus;
    }
}
