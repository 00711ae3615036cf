/*
 * Turns a vehicle status result into an EVENT_VEHICLE_UPDATE event that carries the payload's CAN
 * data. The result is GCM-decrypted with the session key and per-link IV, then parsed into a
 * VehicleStatusPayload.
 */
package com.base.bluetooth.dk.bleClient.parser;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Response.VehicleStatusPayload;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.event.EventID;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.jallatec.iwallsdk.CipherEngine;

/**
 * 蓝牙数据解析器-VehicleStatus
 **/
public class VehicleStatusDisposer extends BaseDkParser  {

    @Override
    public EventEntity findEvent(String connectionState)
    {
        EventEntity entity = new EventEntity(connectionState, CmdType.CMD_INVALID.getVal() , ErrCode.EEC_succ.getCode(), null);
        VehicleStatusPayload payload = (VehicleStatusPayload) this.payload;
        // Only the CAN data is forwarded. No error code is read from the payload, so the event's
        // code stays at success.
        entity.setContent(payload.getCanData());
        entity.setEvtID(EventID.EVENT_VEHICLE_UPDATE);
        return entity;
    }

    @Override
    public CmdType getCmdType()
    {
        // This parser is tied to CMD_V2A_RESULT, the generic result command.
        return CmdType.CMD_V2A_RESULT;
    }
    @Override
    protected BasePayload decodePayload(byte[] binPayload)
    {
        if(binPayload == null){
            return null;
        }
        // A null input returns null above, so fromBin only ever sees a non-null array.
        VehicleStatusPayload payload = new VehicleStatusPayload().fromBin(binPayload);
        return payload;
    }

    @Override
    protected byte[] decryptPayload(byte[] encData){
        // Uses the same session-key GCM decryption as the other post-authentication parsers.
        return CipherEngine.newInstance(2).symmDecrypt(encData, dkParam.getsKey(),
                dkParam.getIvParams(), "GCM/NoPadding");
    }
}
