/*
 * Carries a command result as a two-byte error code at offset 6 plus an optional description made
 * of every byte from offset 8 on. toBin appends the same two parts after the base bytes.
 */
package com.base.bluetooth.dk.bean.payload.Response;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class VehicleCmdReceivePayload extends BasePayload {
    private short errCode;
    private byte[] errDiscription;

    public VehicleCmdReceivePayload() {
    }

    public byte[] getErrDiscription() {
        return errDiscription != null ? errDiscription.clone() : null;
    }

    public void setErrDiscription(byte[] value) {
        this.errDiscription = value != null ? value.clone() : null;
    }

    @Override
    public byte[] toBin() {
            byte[] head = BytesUtil.byteMerger(super.toBin(),
                    (BytesUtil.short2Bytes(errCode)),
                    errDiscription);
        return head;
    }

    public VehicleCmdReceivePayload(byte[] data, byte[] signData) {
        super(data, signData);
    }

    @Override
    public VehicleCmdReceivePayload fromBin(byte[] data) {
        super.fromBin(data);
        errCode = BytesUtil.bytes2Short(BytesUtil.cutbytes(data, 6, 2));
        // The description is optional and fills the rest of the frame
        if (data.length > 8) {
            // Read only when bytes follow the code. For example, a 12-byte frame yields a 4-byte
            // description from offsets 8–11; a shorter frame leaves the field as it was.
            errDiscription = BytesUtil.cutbytes(data, 8);
        }
        return this;
    }

    public short getErrCode() {
        return errCode;
    }

    public void setErrCode(short errCode) {
        this.errCode = errCode;
    }
}
