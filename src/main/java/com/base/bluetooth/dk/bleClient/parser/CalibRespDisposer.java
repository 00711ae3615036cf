/*
 * Handles the vehicle's calibration response. decryptPayload decrypts it with the session key and
 * per-link IV under GCM, and decodePayload parses it into a CalibRespPayload. findEvent emits an
 * event whose content is the payload serialized back to bytes. When the payload has calibration
 * data, findEvent also writes that data onto the stored digital key of the current link.
 */
package com.base.bluetooth.dk.bleClient.parser;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Response.CalibRespPayload;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.linkMgr.DKIdentityAttr;
import com.base.bluetooth.dk.linkMgr.DynLinkMgr;
import com.base.bluetooth.dk.linkMgr.DynParam;
import com.base.bluetooth.dk.linkMgr.NativeDkMgr;
import com.jallatec.iwallsdk.CipherEngine;

/**
 * 蓝牙数据解析器-CalibRespPlayload
 **/
public class CalibRespDisposer extends BaseDkParser  {

    @Override
    public EventEntity findEvent(String connectionState)
    {
        // The code stays at success, because no path in this method reports a failure.
        EventEntity entity = new EventEntity(connectionState, CmdType.CMD_INVALID.getVal() , ErrCode.EEC_succ.getCode(), null);
        CalibRespPayload payload = (CalibRespPayload) this.payload;
        // Listeners receive the payload's toBin() form, not the payload object itself.
        entity.setContent(payload.toBin());
        entity.setEvtID((short) 45);

        // connectionState is used as the MAC to find the link parameters, and their key id selects
        // the stored key attributes. The new calibration data replaces the old data and is
        // persisted with updateDigitalKey. Without data, the stored key is left unchanged. Both
        // lookups must return non-null here.
        if(payload.getData() != null){
            DynParam dynParam = DynLinkMgr.getInstance().getDkParamByMac(connectionState);
            DKIdentityAttr dkAttr = NativeDkMgr.getInstance().getDkAttr(dynParam.getDkID());
            dkAttr.setCalibData(payload.getData());
            NativeDkMgr.getInstance().updateDigitalKey(dkAttr);
        }
        return entity;
    }

    @Override
    public CmdType getCmdType()
    {
        return CmdType.CMD_V2A_CALIB_RESP;
    }

    @Override
    protected BasePayload decodePayload(byte[] binPayload)
    {
        return (binPayload == null)? null : new CalibRespPayload().fromBin(binPayload);
    }

    @Override
    protected byte[] decryptPayload(byte[] encData){
        // GCM with the session key and the IV held in dkParam.
        return CipherEngine.newInstance(2).symmDecrypt(encData, dkParam.getsKey(),
                dkParam.getIvParams(), "GCM/NoPadding");
    }
}
