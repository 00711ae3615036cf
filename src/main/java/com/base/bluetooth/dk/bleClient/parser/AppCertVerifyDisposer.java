/*
 * Turns the vehicle's "app certificate verify failed" message into an authentication-failure
 * event. decryptPayload decrypts with the link's connect key under CBC, and decodePayload parses
 * plain bytes into an AppCertVerifyPayload. findEvent casts the inherited payload field to that
 * type, so it needs that field to hold a non-null AppCertVerifyPayload.
 */
package com.base.bluetooth.dk.bleClient.parser;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Response.AppCertVerifyPayload;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.event.EventID;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.jallatec.iwallsdk.CipherEngine;

/**
 * 蓝牙数据解析器-AppCertVerify
 **/
public class AppCertVerifyDisposer extends BaseDkParser  {


    @Override
    public EventEntity findEvent(String connectionState)
    {
        // Starts from the success code and CMD_INVALID, but the code and content are then
        // overwritten from the payload, so only the command id keeps its default.
        EventEntity entity = new EventEntity(connectionState, CmdType.CMD_INVALID.getVal(), ErrCode.EEC_succ.getCode(), null);
        AppCertVerifyPayload payload = (AppCertVerifyPayload)this.payload;
        entity.setCode(payload.getErrCode());
        entity.setContent(payload.getErrDiscription());
        entity.setEvtID(EventID.EVENT_DK_AUTH_FAILED);
        // The description carries the vehicle's raw error code for logs and listeners.
        entity.setEvtDes("CertVerifyFailed：" + payload.getErrCode());

        return entity;
    }

    @Override
    public CmdType getCmdType()
    {
        return CmdType.CMD_V2A_APP_CERT_VERIFY_FAILED;
    }

    @Override
    protected BasePayload decodePayload(byte[] binPayload)
    {
        // A null input yields null rather than an empty payload.
        return (binPayload == null)? null : new AppCertVerifyPayload().fromBin(binPayload);
    }

    @Override
    protected byte[] decryptPayload(byte[] encData){
        // Uses the connect key with the engine's fixed cbcIv, not the session key and per-link IV
        // that the GCM parsers use.
        return CipherEngine.newInstance(2).symmDecrypt(encData, dkParam.getConnectKey(),
                CipherEngine.cbcIv, "CBC/PKCS7Padding");
    }
}
