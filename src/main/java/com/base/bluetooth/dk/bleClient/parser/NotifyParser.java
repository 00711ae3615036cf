/*
 * Parses notify frames: the body is decrypted in GCM mode without padding using the link's session
 * key and IV, decoded into a NotifyPayload, and reported as a plain success event.
 */
package com.base.bluetooth.dk.bleClient.parser;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Request.NotifyPayload;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.jallatec.iwallsdk.CipherEngine;

public class NotifyParser extends BaseDkParser {
    @Override
    public EventEntity findEvent(String result){
        // No event ID, command ID or content is set, so the event carries only the result string
        // and a success code.
        return new EventEntity(result, CmdType.CMD_INVALID.getVal(), ErrCode.EEC_succ.getCode(),null);
    }

    @Override
    protected BasePayload decodePayload(byte[] packet) {
        if(packet == null) return null;
        return new NotifyPayload().fromBin(packet);
    }

    @Override
    protected byte[] decryptPayload(byte[] payloadData) {
        // 解密
        return CipherEngine.newInstance(2).symmDecrypt(payloadData, dkParam.getsKey(), dkParam.getIvParams(), "GCM/NoPadding");
    }


    @Override
    public CmdType getCmdType() {
        return CmdType.CMD_V2A_NOTIFY;
    }

}
