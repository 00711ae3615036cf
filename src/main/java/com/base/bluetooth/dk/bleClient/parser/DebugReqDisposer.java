/*
 * Parses the vehicle's debug response into a DebugReqPayload, with no decryption. findEvent does
 * not read the decoded payload. It only returns an event holding the connection state and the
 * success code.
 */
package com.base.bluetooth.dk.bleClient.parser;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Request.DebugReqPayload;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.inst.CmdType;

/**
 * 蓝牙数据解析器-DebugReqPlayload
 **/
public class DebugReqDisposer extends BaseDkParser  {


    @Override
    public EventEntity findEvent(String connectionState)
    {
        // No event id, content or description is set, so the event carries only its defaults.
        EventEntity entity = new EventEntity(connectionState, CmdType.CMD_INVALID.getVal() , ErrCode.EEC_succ.getCode(), null);
        return entity;
    }

    @Override
    public CmdType getCmdType()
    {
        return CmdType.CMD_V2A_DEBUG_RESP;
    }

    @Override
    protected BasePayload decodePayload(byte[] binPayload)
    {
        // A null input yields null.
        return (binPayload == null)? null : new DebugReqPayload().fromBin(binPayload);
    }

    @Override
    protected byte[] decryptPayload(byte[] encData){
        // Returns the input unchanged, so no key or IV is needed for this message.
        return encData;
    }
}
