/*
 * Holds a pairing request body of pairing data followed by a CRC, after the header that
 * BasePayload serializes. toBin appends pairData and then crc after super.toBin(). fromBin lets
 * the base parse first, then slices pairData from offset 6 and crc from offset 29 to the end. The
 * array accessors clone on the way in and out, so a caller cannot change the stored bytes through
 * an array it holds.
 */
package com.base.bluetooth.dk.bean.payload.Request;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.constant.inst.PropField;
import com.base.bluetooth.utils.BytesUtil;

public class PairingPayload extends BasePayload{

    private byte[] pairData;

    private byte[] crc;



    public PairingPayload() {
        super();
    }

    public byte [] getCrc() { return this.crc != null ? this.crc.clone() : null; }

    public byte [] getPairData() { return this.pairData != null ? this.pairData.clone() : null; }

    public void setCrc(byte [] value) { this.crc = value != null ? value.clone() : null; }

    public void setPairData(byte [] value) { this.pairData = value != null ? value.clone() : null; }

    @Override
    public byte[] toBin() {
        return BytesUtil.byteMerger(super.toBin(), pairData, crc);
    }

    @Override
    public String toString() {
        return "PairingPayload{" +
                "pairData=" + BytesUtil.bytes2HexString(pairData) +
                ", crc=" + BytesUtil.bytes2HexString(crc) +
                '}';
    }

    public PairingPayload(byte[] nSeq, byte[] mTimeStamp) {
        super(nSeq, mTimeStamp);
    }

    @Override
    public PairingPayload fromBin(byte[] payload) {
        super.fromBin(payload);
        pairData = BytesUtil.cutbytes(payload, 6, PropField.PAIRING_DATA_LEN);
        // crc starts at the fixed offset 29, not at the end of pairData, so the two are contiguous
        // only when PropField.PAIRING_DATA_LEN is 23.
        crc = BytesUtil.cutbytes(payload, 29);

        return this;
    }
}
