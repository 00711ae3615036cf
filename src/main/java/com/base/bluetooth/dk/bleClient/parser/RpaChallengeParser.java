/*
 * Parses RPA challenge frames: the decrypted body becomes an RpaChallengePayload, whose two random
 * values are kept in the link parameters and whose re-serialized bytes go out as an
 * EVENT_RPA_CHALLENGE event.
 */
package com.base.bluetooth.dk.bleClient.parser;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Response.RpaChallengePayload;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.event.EventID;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.linkMgr.DynLinkMgr;
import com.jallatec.iwallsdk.CipherEngine;

public class RpaChallengeParser extends BaseDkParser {
    @Override
    public EventEntity findEvent(String result){
        EventEntity eventEntity = new EventEntity(result, CmdType.CMD_INVALID.getVal(), ErrCode.EEC_succ.getCode(),null);
        RpaChallengePayload payload = (RpaChallengePayload) this.payload;

        eventEntity.setEvtID(EventID.EVENT_RPA_CHALLENGE);
        eventEntity.setContent(payload.toBin());

        // dkParam is the entry that parsePayload looked up, so the random values land on the link
        // that sent the frame; updateDynDK then stores the changed entry back in the link manager.
        dkParam.setRandX(payload.getRandX());
        dkParam.setRandY(payload.getRandY());
        DynLinkMgr.getInstance().updateDynDK(dkParam);
        return eventEntity;
    }


    @Override
    protected BasePayload decodePayload(byte[] packet) {
        if(packet == null) return null;
        return new RpaChallengePayload().fromBin(packet);
    }

    @Override
    protected byte[] decryptPayload(byte[] payloadData) {
        return CipherEngine.newInstance(2).symmDecrypt(payloadData, dkParam.getsKey(), dkParam.getIvParams(), "GCM/NoPadding");
    }


    @Override
    public CmdType getCmdType() {
        return CmdType.CMD_V2A_RPA_CHALLENGE;
    }

}
