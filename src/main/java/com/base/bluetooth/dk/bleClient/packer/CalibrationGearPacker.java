/*
 * Packs the calibration gear command. It stamps the supplied CalibrationGearPayload with the
 * sequence bytes and timestamp, serializes it and passes it through format-error injection. The
 * result is then encrypted in GCM mode with the link's session key and IV.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.payload.Request.CalibrationGearPayload;
import com.base.bluetooth.dk.bleClient.FaultInjector;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.jallatec.iwallsdk.CipherEngine;

public class CalibrationGearPacker extends BasePacker {

    @Override
    public short getCmdId() {
        return CmdType.CMD_A2V_CALIBRATION_GEAR.getVal();
    }

    @Override
    protected byte[] encrypt(byte[] plainBytes) {
        byte[] ret = CipherEngine.newInstance(2).symmEncrypt(plainBytes, dynParam.getsKey(), dynParam.getIvParams(),
                "GCM/NoPadding");
        return ret;
    }

    @Override
    protected byte[] buildPlaintext(byte[] nSeq, byte[] mTimestamp, Object payload) {
        // The payload object is changed in place, so after this call the caller's instance holds
        // this frame's sequence and timestamp.
        CalibrationGearPayload gearPayload = (CalibrationGearPayload) payload;
        gearPayload.setnSeq(nSeq);
        gearPayload.setmTimeStamp(mTimestamp);

        //inject format error for test
        byte[] plainPayload = gearPayload.toBin();
        plainPayload = FaultInjector.getInstance().injectFormatError(CmdType.CMD_A2V_CALIBRATION_GEAR.getVal(), plainPayload);
        return plainPayload;
    }
}
