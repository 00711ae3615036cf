/*
 * Handles the vehicle certificate frame, whose body is not decrypted. findEvent checks the
 * certificate offline, imports it under the key's VIN and records the VIN as the certificate
 * reference, then asks for the app factor to be sent next. A failure in either verification or
 * import yields EVENT_DK_AUTH_FAILED with the certificate-verify error code.
 */
package com.base.bluetooth.dk.bleClient.parser;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Response.CertificatePayload;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.event.EventID;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.linkMgr.DKIdentityAttr;
import com.base.bluetooth.dk.linkMgr.DynLinkMgr;
import com.base.bluetooth.dk.linkMgr.DynParam;
import com.base.bluetooth.dk.linkMgr.NativeDkMgr;
import com.jallatec.iwallsdk.CipherEngine;

public class VehicleCertParser extends BaseDkParser {
    @Override
    public EventEntity findEvent(String result){
        EventEntity eventEntity = new EventEntity(result, CmdType.CMD_INVALID.getVal(), ErrCode.EEC_succ.getCode(),null);
        CertificatePayload payload = (CertificatePayload) this.payload;

        // result is used as the MAC to find the link, and the link's key ID selects the stored
        // identity attributes.
        DynParam dynDkParam = DynLinkMgr.getInstance().getDkParamByMac(result);
        DKIdentityAttr dkAttr = NativeDkMgr.getInstance().getDkAttr(dynDkParam.getDkID());

        boolean certsVerifyOfflineResult = CipherEngine.newInstance(2).certsVerifyOffline(payload.getCert());
        if (certsVerifyOfflineResult) {
            boolean importCertResult = CipherEngine.newInstance(2).importCert(dkAttr.getVin(), payload.getCert());
            if(importCertResult){
                // The VIN doubles as the certificate reference that VehicleFactorParser later uses
                // to fetch the vehicle public key for signature checks.
                dkAttr.setCertVUrl(dkAttr.getVin());
                NativeDkMgr.getInstance().updateDigitalKey(dkAttr);
                eventEntity.setEvtID(EventID.EVENT_MSG_NEXT);
                eventEntity.setCmdID(CmdType.CMD_A2V_SEND_APP_FACTOR.getVal());
            } else {
                eventEntity.setEvtID(EventID.EVENT_DK_AUTH_FAILED);
                // The description reads "VehicleCertFailed： " followed by the numeric code.
                ErrCode failedReason = ErrCode.EEC_certVerifyErr;
                eventEntity.setEvtDes("VehicleCertFailed： " + failedReason.getCode());
                eventEntity.setCode(failedReason.getCode());
            }
        } else {
            eventEntity.setEvtID(EventID.EVENT_DK_AUTH_FAILED);
            ErrCode failedReason = ErrCode.EEC_certVerifyErr;
            eventEntity.setEvtDes("VehicleCertFailed： " + failedReason.getCode());
            eventEntity.setCode(failedReason.getCode());
        }

        return eventEntity;
    }


    @Override
    protected BasePayload decodePayload(byte[] packet) {
        if(packet == null) return null;
        return new CertificatePayload().fromBin(packet);
    }

    @Override
    protected byte[] decryptPayload(byte[] payloadData) {
        // Returned as is; this frame is not decrypted with the session key.
        return payloadData;
    }

    @Override
    public CmdType getCmdType() {
        return CmdType.CMD_V2A_SEND_VEHICLE_CERT;
    }

}
