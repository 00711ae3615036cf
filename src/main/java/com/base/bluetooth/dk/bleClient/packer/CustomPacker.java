/*
 * Packs a custom request by stamping the caller's CustomPayload, which must be of that type, with
 * sequence number and timestamp.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.payload.Request.CustomPayload;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.jallatec.iwallsdk.CipherEngine;

public class CustomPacker extends BasePacker {
    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    public short getCmdId() {
        return CmdType.CMD_A2V_CUST_REQ.getVal();
    }

    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    protected byte[] encrypt(byte[] content) {
        // Encryption depends on link authentication: until isAuthSucc is true the bytes go out
        // unchanged; after that GCM with the session key and link IV is used.
        if (!this.dynParam.isAuthSucc()) {
            return content;
        }
        return CipherEngine.newInstance(2).symmEncrypt(content, this.dynParam.getsKey(), this.dynParam.getIvParams(), "GCM/NoPadding");
    }

    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    protected byte[] buildPlaintext(byte[] nseq, byte[] timestamp, Object payload) {
        CustomPayload customPayload = (CustomPayload) payload;
        customPayload.setnSeq(nseq);
        customPayload.setmTimeStamp(timestamp);
        return customPayload.toBin();
    }
}
