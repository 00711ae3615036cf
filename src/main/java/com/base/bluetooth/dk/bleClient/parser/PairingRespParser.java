/*
 * Parses pairing responses: the body is decrypted with the link's session key and IV and decoded
 * into a PairingPayload; findEvent then saves the pairing data and returns a plain success event.
 */
package com.base.bluetooth.dk.bleClient.parser;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.Request.PairingPayload;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.utils.DeviceUtil;
import com.base.bluetooth.utils.LogCommon;
import com.jallatec.iwallsdk.CipherEngine;

public class PairingRespParser extends BaseDkParser {

    @Override
    public EventEntity findEvent(String result) {
        EventEntity eventEntity = new EventEntity(result, CmdType.CMD_INVALID.getVal(), ErrCode.EEC_succ.getCode(), null);
        // The pair data is stored through the cipher engine, keyed by this device's ID; the
        // returned event itself carries no content.
        PairingPayload payload = (PairingPayload) this.payload;

        // 保存配对数据
        CipherEngine.newInstance(2).writeFile(DeviceUtil.getDeviceID(), payload.getPairData());
        LogCommon.getInstance().log_debug(" >>DK_BLE_CONNECT<< ", "PairingRespDisposer: " + payload.toString());

        return eventEntity;
    }

    @Override
    protected BasePayload decodePayload(byte[] packet) {
        if (packet == null) return null;
        return new PairingPayload().fromBin(packet);
    }

    @Override
    protected byte[] decryptPayload(byte[] payloadData) {
        return CipherEngine.newInstance(2).symmDecrypt(payloadData, dkParam.getsKey(), dkParam.getIvParams(), "GCM/NoPadding");
    }

    @Override
    public CmdType getCmdType() {
        return CmdType.CMD_V2A_PAIRING_RESP;
    }

}
