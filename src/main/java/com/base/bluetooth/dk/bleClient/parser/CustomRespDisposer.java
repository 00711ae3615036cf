/*
 * Converts the vehicle's reply to a custom command into an EVENT_MSG_CUST_RESP event. The event
 * carries the reply's type as its command id, plus the error code and description. Decryption
 * depends on the link's authSucc flag, which DkPreSyncRespDisposer and DkVerifyDisposer set on
 * success.
 */
package com.base.bluetooth.dk.bleClient.parser;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Response.CustomRespPayload;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.event.EventID;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.jallatec.iwallsdk.CipherEngine;

/**
 * 蓝牙数据解析器-CustomRespPlayload
 **/
public class CustomRespDisposer extends BaseDkParser  {

    @Override
    public EventEntity findEvent(String connectionState)
    {
        EventEntity entity = new EventEntity(connectionState, CmdType.CMD_INVALID.getVal() , ErrCode.EEC_succ.getCode(), null);
        CustomRespPayload payload = (CustomRespPayload) this.payload;
        // The payload's type is narrowed to short and stored as cmdID, so listeners can match the
        // reply to the command it answers.
        entity.setCmdID((short) payload.getType());
        entity.setCode(payload.getErrCode());
        entity.setContent(payload.getErrDiscription());
        entity.setEvtID(EventID.EVENT_MSG_CUST_RESP);
        return entity;
    }

    @Override
    public CmdType getCmdType()
    {
        return CmdType.CMD_V2A_CUST_RESP;
    }


    @Override
    protected BasePayload decodePayload(byte[] binPayload)
    {
        return (binPayload == null)? null : new CustomRespPayload().fromBin(binPayload);
    }

    @Override
    protected byte[] decryptPayload(byte[] encData){
        // Before authSucc is set, the bytes pass through unchanged. After it is set, they are
        // GCM-decrypted with the session key.
        return dkParam.isAuthSucc() ? CipherEngine.newInstance(2).symmDecrypt(encData, dkParam.getsKey(),
                dkParam.getIvParams(), "GCM/NoPadding") : encData;
    }
}
