/*
 * Packs the calibration request. buildPlaintext stamps the caller's CalibPayload with the sequence
 * bytes and timestamp and serializes it. encrypt then applies CipherEngine's symmetric encryption
 * in GCM mode, using the session key and IV from the link's DynParam.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.payload.Request.CalibPayload;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.jallatec.iwallsdk.CipherEngine;

public class CalibReqPacker extends BasePacker {

    @Override public short getCmdId() {
        return CmdType.CMD_A2V_CALIB_REQ.getVal();
    }

    @Override protected byte[] encrypt(byte[] plainBytes) {
        byte[] ret = CipherEngine.newInstance(2).symmEncrypt(plainBytes, dynParam.getsKey(), dynParam.getIvParams(),
                "GCM/NoPadding");
        return ret;
    }

    @Override protected byte[] buildPlaintext(byte[] nSeq, byte[] mTimestamp, Object payload) {
        CalibPayload calibPayload = (CalibPayload) payload;
        calibPayload.setnSeq(nSeq);
        calibPayload.setmTimeStamp(mTimestamp);
        byte[] plainPayload  = calibPayload.toBin();
        return plainPayload;
    }
}
