/*
 * Notification payload made of the shared prefix, a one-byte type and a data tail. Like
 * CalibrationGearPayload and DebugReqPayload, it has a no-argument constructor, so it can be
 * created empty and filled by fromBin.
 */
package com.base.bluetooth.dk.bean.payload.Request;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class NotifyPayload extends BasePayload {
    private byte type;
    private byte[] data;


    public byte[] getData() {
        return (data!=null ? data.clone() : null);
    }

    public void setData(byte[] data) {
        this.data = data!=null ? data.clone() : null ;
    }

    @Override
    public byte[] toBin() {
        byte[] b = super.toBin();
        return BytesUtil.byteMerger(b,
                new byte[]{type}, data);
    }

    public NotifyPayload() {
        super();
    }

    public NotifyPayload(byte[] mseq, byte[] mTimeStamp) {
        super(mseq, mTimeStamp);
    }

    @Override
    public NotifyPayload fromBin(byte[] data) {
        super.fromBin(data);
        // type is read at offset 6 and data takes everything from offset 7. The parameter shares
        // the field's name, so this.data is needed to store the tail.
        type = BytesUtil.cutbyte(data, 6);
        this.data = BytesUtil.cutbytes(data, 7);
        return this;
    }

    public byte getType() {
        return type;
    }


    public void setType(byte type) {
        this.type = type;
    }

}
