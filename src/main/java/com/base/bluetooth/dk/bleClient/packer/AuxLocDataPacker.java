/*
 * Packs auxiliary location data: the caller's payload, which must be a BasePayload, gets the
 * sequence number and timestamp and is serialized, then encrypted with the session key and link IV
 * in GCM mode without padding.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.jallatec.iwallsdk.CipherEngine;

public class AuxLocDataPacker extends BasePacker {
    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    public short getCmdId() {
        return CmdType.CMD_A2V_AUX_LOC_DATA.getVal();
    }

    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    protected byte[] encrypt(byte[] content) {
        return CipherEngine.newInstance(2).symmEncrypt(content, this.dynParam.getsKey(), this.dynParam.getIvParams(), "GCM/NoPadding");
    }

    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    protected byte[] buildPlaintext(byte[] nseq, byte[] timestamp, Object payload) {
        BasePayload basePayload = (BasePayload) payload;
        // Mutates the caller's object, so the stamped values stay on it after sending.
        basePayload.setnSeq(nseq);
        basePayload.setmTimeStamp(timestamp);
        return basePayload.toBin();
    }
}
