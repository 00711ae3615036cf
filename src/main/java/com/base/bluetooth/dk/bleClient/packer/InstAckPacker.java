/*
 * Packs instruction acknowledgements by serializing the given AckPayload unchanged. The sequence
 * and timestamp arguments are ignored, and encrypt returns the plaintext, so only BasePacker's
 * header and CRC are added.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.payload.Response.AckPayload;
import com.base.bluetooth.dk.constant.inst.CmdType;

public class InstAckPacker extends BasePacker {
    @Override
    public short getCmdId() {
        return CmdType.CMD_A2V_INST_ACK.getVal();
    }

    @Override protected byte[] encrypt(byte[] plainBytes) {
        return plainBytes;
    }

    @Override protected byte[] buildPlaintext(byte[] nSeq, byte[] mTimestamp, Object payload) {
        AckPayload ack = (AckPayload)payload;
        return ack.toBin();
    }
}
