/*
 * Packs CMD_A2V_TRANS frames by stamping the supplied TransDataPayload with the frame's sequence
 * bytes and timestamp and serializing it. encrypt returns its input, so these bytes are sent
 * without encryption.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.payload.Request.TransDataPayload;
import com.base.bluetooth.dk.constant.inst.CmdType;

public class TransDataPacker extends BasePacker {

    @Override
    public short getCmdId() {
        return CmdType.CMD_A2V_TRANS.getVal();
    }

    @Override
    protected byte[] encrypt(byte[] plainBytes) {
        return plainBytes;
    }

    @Override
    protected byte[] buildPlaintext(byte[] nSeq, byte[] mTimestamp, Object payload) {
        TransDataPayload basePayload = (TransDataPayload) payload;
        basePayload.setnSeq(nSeq);
        basePayload.setmTimeStamp(mTimestamp);
        return basePayload.toBin();
    }
}
