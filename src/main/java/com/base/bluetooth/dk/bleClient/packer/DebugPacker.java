/*
 * Builds a debug request that carries only the sequence number and timestamp; the payload argument
 * is ignored.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.payload.Request.DebugReqPayload;
import com.base.bluetooth.dk.constant.inst.CmdType;

public class DebugPacker extends BasePacker {
    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    public short getCmdId() {
        return CmdType.CMD_A2V_DEBUG_REQ.getVal();
    }

    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    protected byte[] encrypt(byte[] content) {
        // Returns the bytes as given, so this request is sent unencrypted and needs no session
        // key.
        return content;
    }

    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    protected byte[] buildPlaintext(byte[] nseq, byte[] timestamp, Object payload) {
        DebugReqPayload debugReqPayload = new DebugReqPayload(nseq, timestamp);
        debugReqPayload.setnSeq(nseq);
        debugReqPayload.setmTimeStamp(timestamp);
        return debugReqPayload.toBin();
    }
}
