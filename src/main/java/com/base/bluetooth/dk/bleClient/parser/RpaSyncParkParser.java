/*
 * Parses RPA sync frames: the body is decrypted with the link's session key and IV, decoded into
 * an RpaSyncParkPayload, and passed on re-serialized as the content of an EVENT_RPA_SYNC event
 * with a success code.
 */
package com.base.bluetooth.dk.bleClient.parser;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Response.RpaSyncParkPayload;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.event.EventID;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.jallatec.iwallsdk.CipherEngine;

public class RpaSyncParkParser extends BaseDkParser {
    @Override
    public EventEntity findEvent(String result){
        EventEntity eventEntity = new EventEntity(result, CmdType.CMD_INVALID.getVal(), ErrCode.EEC_succ.getCode(),null);
        RpaSyncParkPayload payload = (RpaSyncParkPayload) this.payload;
        eventEntity.setEvtID(EventID.EVENT_RPA_SYNC);
        // The content is the payload re-serialized by toBin; the command ID stays CMD_INVALID.
        eventEntity.setContent(payload.toBin());
        return eventEntity;
    }


    @Override
    protected BasePayload decodePayload(byte[] packet) {
        if(packet == null) return null;
        return new RpaSyncParkPayload().fromBin(packet);
    }

    @Override
    protected byte[] decryptPayload(byte[] payloadData) {
        // Uses the session key and IV from the dkParam entry that parsePayload just looked up for
        // this frame's MAC.
        return CipherEngine.newInstance(2).symmDecrypt(payloadData, dkParam.getsKey(), dkParam.getIvParams(), "GCM/NoPadding");
    }


    @Override
    public CmdType getCmdType() {
        return CmdType.CMD_V2A_RPA_SYNC;
    }

}
