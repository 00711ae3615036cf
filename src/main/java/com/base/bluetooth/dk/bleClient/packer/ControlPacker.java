/*
 * Packs a vehicle control request: the caller's VehicleControlPayload gets the sequence number and
 * timestamp, is serialized, passes the format-error hook, and is encrypted with the session key
 * and link IV in GCM mode.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.payload.Request.VehicleControlPayload;
import com.base.bluetooth.dk.bleClient.FaultInjector;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.jallatec.iwallsdk.CipherEngine;

public class ControlPacker extends BasePacker {
    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    public short getCmdId() {
        return CmdType.CMD_A2V_CONTROL.getVal();
    }

    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    protected byte[] encrypt(byte[] plaintext) {
        return CipherEngine.newInstance(2).symmEncrypt(plaintext, this.dynParam.getsKey(), this.dynParam.getIvParams(), "GCM/NoPadding");
    }

    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    protected byte[] buildPlaintext(byte[] nseq, byte[] timestamp, Object payload) {
        // A payload of any other type fails this cast with ClassCastException.
        VehicleControlPayload vehicleControlPayload = (VehicleControlPayload) payload;
        vehicleControlPayload.setnSeq(nseq);
        vehicleControlPayload.setmTimeStamp(timestamp);
        return FaultInjector.getInstance().injectFormatError(CmdType.CMD_A2V_CONTROL.getVal(), vehicleControlPayload.toBin());
    }
}
