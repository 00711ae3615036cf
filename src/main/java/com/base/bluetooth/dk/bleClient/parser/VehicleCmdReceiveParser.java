/*
 * Parses the vehicle's acknowledgement of a control command: the decrypted body gives an error
 * code and a description, which become the event's code and content, and the event ID tells
 * success from failure.
 */
package com.base.bluetooth.dk.bleClient.parser;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Response.VehicleCmdReceivePayload;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.event.EventID;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.jallatec.iwallsdk.CipherEngine;

public class VehicleCmdReceiveParser extends BaseDkParser {
    @Override
    public EventEntity findEvent(String result){
        EventEntity eventEntity = new EventEntity(result, CmdType.CMD_INVALID.getVal(), ErrCode.EEC_succ.getCode(),null);
        VehicleCmdReceivePayload payload = (VehicleCmdReceivePayload)this.payload;
        eventEntity.setCode(payload.getErrCode());
        eventEntity.setContent(payload.getErrDiscription());
        // Success means the payload's code equals EEC_succ; any other code gives event ID 5, with
        // the payload's code and description kept on the event.
        if (isSuccessCode(eventEntity.getCode())) {
            eventEntity.setEvtID(EventID.EVENT_CMD_SEND_SUCC);
        } else {
            eventEntity.setEvtID((short) 5);
        }
        return eventEntity;
    }


    @Override
    protected BasePayload decodePayload(byte[] packet) {
        if(packet == null) return null;
        // A null input, as after a decryption that yields null, gives a null payload.
        return new VehicleCmdReceivePayload().fromBin(packet);
    }

    @Override
    protected byte[] decryptPayload(byte[] payloadData) {
        // 解密
        return CipherEngine.newInstance(2).symmDecrypt(payloadData, dkParam.getsKey(), dkParam.getIvParams(), "GCM/NoPadding");
    }


    @Override
    public CmdType getCmdType() {
        return CmdType.CMD_V2A_CMD_RECEIVED;
    }

}
