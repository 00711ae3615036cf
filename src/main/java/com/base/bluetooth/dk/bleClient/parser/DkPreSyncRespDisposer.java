/*
 * Handles the vehicle's pre-sync response, the step that can mark a link as authenticated. The
 * reply is GCM-decrypted with the session key and parsed into a DkPreSyncRespPayload. findEvent
 * reports authentication success or failure from the payload's error code, using the inherited
 * isSuccessCode check. On success it also sets authSucc on the stored link parameters.
 */
package com.base.bluetooth.dk.bleClient.parser;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Response.DkPreSyncRespPayload;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.event.EventID;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.linkMgr.DynLinkMgr;
import com.base.bluetooth.dk.linkMgr.DynParam;
import com.jallatec.iwallsdk.CipherEngine;

/**
 * 蓝牙数据解析器-DKPreSyncResp
 **/
public class DkPreSyncRespDisposer extends BaseDkParser  {


    @Override
    public EventEntity findEvent(String connectionState)
    {
        EventEntity entity = new EventEntity(connectionState, CmdType.CMD_INVALID.getVal(), ErrCode.EEC_succ.getCode(), null);
        DkPreSyncRespPayload payload = (DkPreSyncRespPayload) this.payload;
        // The payload's error code and description are copied to the event whatever the outcome.
        entity.setCode(payload.getErrCode());
        entity.setContent(payload.getErrDiscription());
        // connectionState is the MAC used to find this link's stored parameters.
        DynParam dynParam = DynLinkMgr.getInstance().getDkParamByMac(connectionState);
        // On success, authSucc is set and written back with updateDynDK. CustomRespDisposer reads
        // this flag to decide whether to decrypt. On failure the flag is left as it was and the
        // code goes into the description.
        if(isSuccessCode(payload.getErrCode())){
            entity.setEvtID(EventID.EVENT_DK_AUTH_SUCC);
            dynParam.setAuthSucc(true);
            DynLinkMgr.getInstance().updateDynDK(dynParam);
        }else{
            entity.setEvtID(EventID.EVENT_DK_AUTH_FAILED);
            entity.setEvtDes("DKPreSyncResp error: " + payload.getErrCode());
        }
        return entity;
    }

    @Override
    public CmdType getCmdType()
    {
        return CmdType.CMD_V2A_DK_PRE_SYNC_RESP;
    }

    @Override
    protected BasePayload decodePayload(byte[] binPayload)
    {
        // A null input yields null.
        return (binPayload == null)? null : new DkPreSyncRespPayload().fromBin(binPayload);
    }


    @Override
    protected byte[] decryptPayload(byte[] encData){
        // Requires the session key and IV to be present in dkParam.
        return CipherEngine.newInstance(2).symmDecrypt(encData, dkParam.getsKey(),
                dkParam.getIvParams(), "GCM/NoPadding");
    }
}
