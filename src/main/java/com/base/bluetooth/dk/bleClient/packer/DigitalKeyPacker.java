/*
 * Sends the stored digital key. The bytes that CipherEngine.readFile returns for the link's DK ID
 * go into a new payload with the sequence number and timestamp, then pass the format-error hook.
 * They are then encrypted with the session key and link IV in GCM mode; the payload argument is
 * ignored.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.payload.Request.DigtalKeyPayload;
import com.base.bluetooth.dk.bleClient.FaultInjector;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.utils.LogCommon;
import com.jallatec.iwallsdk.CipherEngine;

public class DigitalKeyPacker extends BasePacker {
    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    public short getCmdId() {
        return CmdType.CMD_A2V_SEND_DKEY.getVal();
    }

    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    protected byte[] encrypt(byte[] content) {
        return CipherEngine.newInstance(2).symmEncrypt(content, this.dynParam.getsKey(), this.dynParam.getIvParams(), "GCM/NoPadding");
    }

    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    protected byte[] buildPlaintext(byte[] nseq, byte[] timestamp, Object passCertPayload) {
        String dkFileCode = this.dynParam.getDkID();
        byte[] dkCryptCode = CipherEngine.newInstance(2).readFile(dkFileCode);
        DigtalKeyPayload payload = new DigtalKeyPayload(nseq, timestamp);
        payload.setDigtalkey(dkCryptCode);
        // A null result from readFile is logged as length 0 and still placed on the payload;
        // nothing here stops the send.
        LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "DigtalkeyPacker dkdata len: " + (dkCryptCode == null ? 0 : dkCryptCode.length));
        return FaultInjector.getInstance().injectFormatError(CmdType.CMD_A2V_SEND_DKEY.getVal(), payload.toBin());
    }
}
