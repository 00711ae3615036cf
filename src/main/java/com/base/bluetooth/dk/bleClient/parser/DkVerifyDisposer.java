/*
 * Handles the vehicle's digital-key verify result, which uses the same DigtalKeyStatusPayload
 * layout as the status reply. The result is GCM-decrypted with the session key, logged in hex and
 * parsed. findEvent turns the error code into a success or failure event. It stores the result as
 * the key's init state, and on success it marks the link as authenticated.
 */
package com.base.bluetooth.dk.bleClient.parser;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Response.DigtalKeyStatusPayload;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.event.EventID;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.linkMgr.DKIdentityAttr;
import com.base.bluetooth.dk.linkMgr.DynLinkMgr;
import com.base.bluetooth.dk.linkMgr.DynParam;
import com.base.bluetooth.dk.linkMgr.NativeDkMgr;
import com.base.bluetooth.utils.BytesUtil;
import com.base.bluetooth.utils.LogCommon;
import com.jallatec.iwallsdk.CipherEngine;

/**
 * 蓝牙数据解析器-DKVerify
 **/
public class DkVerifyDisposer extends BaseDkParser  {


    @Override
    public EventEntity findEvent(String connectionState)
    {
        EventEntity entity = new EventEntity(connectionState, CmdType.CMD_INVALID.getVal(), ErrCode.EEC_succ.getCode(), null);
        DigtalKeyStatusPayload payload = (DigtalKeyStatusPayload) this.payload;
        entity.setCode(payload.getErrCode());
        entity.setContent(payload.getErrDiscription());

        // Both lookups use connectionState as the MAC and must return non-null. They run before
        // the verdict, so a missing link fails on success and failure alike.
        DynParam dynParam = DynLinkMgr.getInstance().getDkParamByMac(connectionState);
        DKIdentityAttr dkAttr = NativeDkMgr.getInstance().getDkAttr(dynParam.getDkID());

        // EEC_authenticated and EEC_succ both count as verified. DigtalKeyStatusDisposer accepts
        // only EEC_authenticated.
        boolean dkverify = (entity.getCode() == ErrCode.EEC_authenticated.getCode() || entity.getCode() == ErrCode.EEC_succ.getCode())
                ? true : false;
        if(dkverify){
            entity.setEvtID(EventID.EVENT_DK_AUTH_SUCC);
        }else{
            entity.setEvtID(EventID.EVENT_DK_AUTH_FAILED);
        }
        // The description is set for both outcomes and holds the raw code.
        entity.setEvtDes("DKVerify ret: " + payload.getErrCode());
        // The stored init state follows the verdict both ways, so a failed verify clears an
        // earlier true value.
        dkAttr.setInitState(dkverify);
        NativeDkMgr.getInstance().updateDigitalKey(dkAttr);
        // authSucc is set to true only here. A failure never resets it to false.
        if(dkverify){
            dynParam.setAuthSucc(true);
            DynLinkMgr.getInstance().updateDynDK(dynParam);
        }
        LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "DKVerifyDisposer dkverify:" + dkverify + ", code: " + entity.getCode());

        return entity;
    }

    @Override
    public CmdType getCmdType()
    {
        return CmdType.CMD_V2A_DK_VERIFY_STATUS;
    }

    @Override
    protected BasePayload decodePayload(byte[] binPayload)
    {
        if(binPayload == null){
            return null;
        }
        // Logs the decrypted bytes in hex before parsing.
        LogCommon.getInstance().log_debug(" >>DK_BLE_CONNECT<< ", "DKVerifyDisposer bin: " + BytesUtil.bytes2HexString(binPayload));
        return new DigtalKeyStatusPayload().fromBin(binPayload);
    }

    @Override
    protected byte[] decryptPayload(byte[] encData){
        return CipherEngine.newInstance(2).symmDecrypt(encData, dkParam.getsKey(),
                dkParam.getIvParams(), "GCM/NoPadding");
    }
}
