/*
 * Carries one wake-up flag byte after the BasePayload header. toBin appends it as a single byte
 * after super.toBin(), and fromBin reads it back from offset 6 once the base has parsed its part.
 */
package com.base.bluetooth.dk.bean.payload.Request;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class PollingWakeUpPayload extends BasePayload{
    private byte wakeupflg;

    public PollingWakeUpPayload(byte[] nSeq, byte[] mTimeStamp) {
        super(nSeq, mTimeStamp);
    }

    @Override
    public byte[] toBin() {
        return BytesUtil.byteMerger(super.toBin(), new byte[]{wakeupflg});
    }

    @Override
    public String toString() {
        return "PollingWakeUpPayload{" +
                "wakeupflg=" + wakeupflg +
                '}';
    }

    @Override
    public PollingWakeUpPayload fromBin(byte[] payload) {
        super.fromBin(payload);
        wakeupflg = BytesUtil.cutbyte(payload, 6);
        return this;
    }

    public byte getWakeupflg() {
        return wakeupflg;
    }

    public void setWakeupflg(byte wakeupflg) {
        this.wakeupflg = wakeupflg;
    }
}
