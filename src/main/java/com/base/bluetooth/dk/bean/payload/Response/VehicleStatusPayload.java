/*
 * Treats every byte from offset 6 to the end of the frame as opaque CAN data and writes it back
 * after the base bytes on encode.
 */
package com.base.bluetooth.dk.bean.payload.Response;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class VehicleStatusPayload extends BasePayload {
    private byte[] canData;

    public VehicleStatusPayload() {
    }

    public byte[] getCanData() {
        return canData != null ? canData.clone() : null;
    }

    public void setCanData(byte[] value) {
        this.canData = value != null ? value.clone() : null;
    }

    @Override
    public byte[] toBin() {
        return BytesUtil.byteMerger(super.toBin(), canData);
    }

    public VehicleStatusPayload(byte[] data, byte[] signData) {
        super(data, signData);
    }

    @Override
    public VehicleStatusPayload fromBin(byte[] data) {
        super.fromBin(data);
        // For a 20-byte frame this keeps the 14 bytes at offsets 6–19.
        byte[] old = BytesUtil.cutbytes(data, 6);
        canData = old;
        return this;
    }


}
