/*
 * Handles the vehicle factor frame, which is not decrypted, and derives the session key from it.
 * findEvent checks a digest over sequence, timestamp and factor, verifies the vehicle's signature
 * over the same bytes, then derives shared material from the app private key and the vehicle
 * factor. On success, the session key and IV used by the other parsers are stored in the link
 * parameters and the next command is chosen. On failure the event reports the error, and once the
 * digest has passed, the key's init state is also cleared.
 */
package com.base.bluetooth.dk.bleClient.parser;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Response.FactorPayload;
import com.base.bluetooth.dk.cipher.FactorEngine;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.event.EventID;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.linkMgr.DKIdentityAttr;
import com.base.bluetooth.dk.linkMgr.DynLinkMgr;
import com.base.bluetooth.dk.linkMgr.DynParam;
import com.base.bluetooth.dk.linkMgr.NativeDkMgr;
import com.base.bluetooth.helper.iwall.DataDigestor;
import com.base.bluetooth.utils.BytesUtil;
import com.jallatec.iwallsdk.CipherEngine;

public class VehicleFactorParser extends BaseDkParser {
    @Override
    public EventEntity findEvent(String result){
        EventEntity eventEntity = new EventEntity(result, CmdType.CMD_INVALID.getVal(), ErrCode.EEC_succ.getCode(),null);
        FactorPayload payload = (FactorPayload) this.payload;

        DynParam dynDkParam = DynLinkMgr.getInstance().getDkParamByMac(result);
        DKIdentityAttr attr = NativeDkMgr.getInstance().getDkAttr(dynDkParam.getDkID());

        // 失败时的事件ID，成功时改为38
        short evtID = EventID.EVENT_DK_AUTH_FAILED;

        // Sequence, timestamp and factor are joined in that order; both the digest and the
        // signature are checked over these same bytes.
        byte[] mergeData = BytesUtil.byteMerger(new byte[][]{payload.getnSeq(), payload.getmTimeStamp(), payload.getFactor()});
        byte[] digestValue = DataDigestor.digest(mergeData);
        boolean digestResult = BytesUtil.byteEquals(digestValue, payload.getDigest());
        if (digestResult) {
            try {
                byte[] pubKeyV = payload.getFactor();
                // The vehicle public key comes from the certificate recorded under certVUrl, which
                // VehicleCertParser sets to the VIN.
                boolean verifyResult = CipherEngine.newInstance(2).verify(attr.getCertVUrl(), mergeData, payload.getSignature(), attr.getPubKeyV(attr.getCertVUrl()));
                if (verifyResult) {
                    byte[] factor = FactorEngine.genSKey(2, dynDkParam.getPriKeyA(), pubKeyV);
                    // Output of 28 bytes or fewer counts as a session key error; init state is
                    // cleared and saved, and no next command is set.
                    if (factor == null || factor.length <= 28) {
                        ErrCode skeyErrcode = ErrCode.EEC_skeyErr;
                        eventEntity.setEvtDes("VehicleFactor：" + skeyErrcode.getCode());
                        eventEntity.setCode(skeyErrcode.getCode());
                        attr.setInitState(false);
                        NativeDkMgr.getInstance().updateDigitalKey(attr);
                    } else {
                        dynDkParam.setPubKeyV(pubKeyV);
                        // The session key is bytes 0–15 and the IV bytes 32–43 of the derived
                        // output; for a 48-byte output, bytes 16–31 and 44–47 are not used.
                        dynDkParam.setsKey(BytesUtil.cutbytes(factor, 0, 16));
                        dynDkParam.setIvParams(BytesUtil.cutbytes(factor, 32, 12));

                        // Stored back in the link manager, so later lookups by MAC return the new
                        // key and IV for decryption.
                        DynLinkMgr.getInstance().updateDynDK(dynDkParam);

                        evtID = EventID.EVENT_MSG_NEXT;
                        // With init state set, the next command is DK_PRE_SYNC; otherwise it is
                        // SEND_DKEY.
                        eventEntity.setCmdID(attr.getInitState()
                                ? CmdType.CMD_A2V_DK_PRE_SYNC.getVal() : CmdType.CMD_A2V_SEND_DKEY.getVal());
                    }
                } else {
                    ErrCode skeyErrcode = ErrCode.EEC_verifyErr;
                    eventEntity.setEvtDes("VehicleFactor：" + skeyErrcode.getCode());
                    eventEntity.setCode(skeyErrcode.getCode());
                    attr.setInitState(false);
                    NativeDkMgr.getInstance().updateDigitalKey(attr);
                }
            } catch (Exception e) {
                // Any exception from verification or key derivation ends as a verify error; the
                // null check on attr guards only this clean-up.
                e.printStackTrace();
                evtID = EventID.EVENT_DK_AUTH_FAILED;
                ErrCode skeyErrcode = ErrCode.EEC_verifyErr;
                eventEntity.setEvtDes("VehicleFactor：" + skeyErrcode.getCode());
                eventEntity.setCode(skeyErrcode.getCode());
                if (attr != null) {
                    attr.setInitState(false);
                    NativeDkMgr.getInstance().updateDigitalKey(attr);
                }
            }
        } else {
            // A digest mismatch reports a digest error but leaves init state untouched.
            ErrCode skeyErrcode = ErrCode.EEC_digestErr;
            eventEntity.setEvtDes("VehicleFactor：" + skeyErrcode.getCode());
            eventEntity.setCode(skeyErrcode.getCode());
        }
        eventEntity.setEvtID(evtID);
        return eventEntity;
    }

    @Override
    protected BasePayload decodePayload(byte[] packet) {
        if(packet == null) return null;
        return new FactorPayload().fromBin(packet);
    }

    @Override
    protected byte[] decryptPayload(byte[] payloadData) {
        return payloadData;
    }


    @Override
    public CmdType getCmdType() {
        return CmdType.CMD_V2A_SEND_VEHICLE_FACTOR;
    }

}
