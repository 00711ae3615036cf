/*
 * Applies the vehicle's flow-control messages, which are not encrypted. State 0 carries new
 * transfer settings, which are saved into this link's parameters. States 1 and 2 become
 * EVENT_ERR_NOTICE events with the retry or busy code. Any other state returns a plain success
 * event with no event id.
 */
package com.base.bluetooth.dk.bleClient.parser;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Response.FLowControlPayload;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.event.EventID;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.linkMgr.DynLinkMgr;

/**
 * 蓝牙数据解析器-FlowControl
 **/
public class FlowControlDisposer extends BaseDkParser  {


    @Override
    public EventEntity findEvent(String connectionState)
    {
        EventEntity entity = new EventEntity(connectionState, CmdType.CMD_INVALID.getVal(), ErrCode.EEC_succ.getCode(), null);

        FLowControlPayload payload = (FLowControlPayload) this.payload;
        switch (payload.getState()){
            case 0:
                // Updates the dkParam held by this parser in place, then persists it with
                // updateDynDK. The block size is narrowed to short to match the setter.
                dkParam.setBlockSize((short)payload.getBlocksize());
                dkParam.setTransInterval(payload.getIntervalTime());
                DynLinkMgr.getInstance().updateDynDK(dkParam);
                break;
            case 1:
                entity.setEvtID(EventID.EVENT_ERR_NOTICE);
                // A retry notice keeps the default command id, so listeners get only the code.
                entity.setCode(ErrCode.EEC_retry.getCode());
                break;
            case 2:
                entity.setEvtID(EventID.EVENT_ERR_NOTICE);
                entity.setCode(ErrCode.EEC_busy.getCode());
                break;
            // Unknown states are ignored and change nothing.
            default:break;
        }
        return entity;
    }


    @Override
    public CmdType getCmdType()
    {
        return CmdType.CMD_V2A_FLOW_CONTROL;
    }

    @Override
    protected BasePayload decodePayload(byte[] binPayload)
    {
        return (binPayload == null)? null : new FLowControlPayload().fromBin(binPayload);
    }

    @Override
    protected byte[] decryptPayload(byte[] encData){
        // Returns the input unchanged, so flow control can be read without any key.
        return encData;
    }
}
