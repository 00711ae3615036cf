/*
 * Parses instruction-acknowledgement frames (CMD_V2A_INST_ACK). The payload is taken as received,
 * with no decryption, and decoded into an AckPayload. findEvent reports an event with CMD_INVALID
 * and the success error code, whatever the decoded content.
 */
package com.base.bluetooth.dk.bleClient.parser;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Response.AckPayload;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.inst.CmdType;

public class AckEventParser extends BaseDkParser {

    @Override
    public EventEntity findEvent(String deviceMac) {
        return new EventEntity(deviceMac, CmdType.CMD_INVALID.getVal(), ErrCode.EEC_succ.getCode(), null);

    }

    @Override
    protected BasePayload decodePayload(byte[] payload) {
        if (payload == null)
            return null;

        return new AckPayload().fromBin(payload);
    }

    @Override
    protected byte[] decryptPayload(byte[] payload) {
        // Returns the same array, so decodePayload sees the bytes exactly as received.
        return payload;
    }

    @Override
    public CmdType getCmdType() {
        return CmdType.CMD_V2A_INST_ACK;
    }
}
