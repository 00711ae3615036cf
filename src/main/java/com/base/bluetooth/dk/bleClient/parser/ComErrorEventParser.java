/*
 * Turns communication-error frames (CMD_V2A_COM_ERR) into an error-notice event. The payload
 * passes through without decryption and is decoded into a ComErrorPayload. findEvent then copies
 * its error code and description into an EventEntity tagged EVENT_ERR_NOTICE.
 */
package com.base.bluetooth.dk.bleClient.parser;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Response.ComErrorPayload;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.event.EventID;
import com.base.bluetooth.dk.constant.inst.CmdType;

public class ComErrorEventParser extends BaseDkParser {

    @Override
    public EventEntity findEvent(String deviceMac) {
        EventEntity event = new EventEntity(deviceMac, CmdType.CMD_INVALID.getVal(), ErrCode.EEC_succ.getCode(), null);
        // The cast expects the inherited payload to hold what decodePayload built; the CMD_INVALID
        // command and success code set above are only defaults, and the code is overwritten on the
        // next line.
        ComErrorPayload data = (ComErrorPayload) payload;
        event.setCode(data.getErrCode());
        event.setContent(data.getErrDiscription());
        event.setEvtID(EventID.EVENT_ERR_NOTICE);
        return event;
    }

    @Override
    protected BasePayload decodePayload(byte[] payload) {
        if (payload == null)
            return null;

        return new ComErrorPayload().fromBin(payload);
    }

    @Override
    protected byte[] decryptPayload(byte[] payload) {
        return payload;
    }

    @Override
    public CmdType getCmdType() {
        return CmdType.CMD_V2A_COM_ERR;
    }
}
