/*
 * Packs the app certificate command. buildPlaintext looks up the certificate reference stored for
 * the link's DK ID and exports that certificate through CipherEngine. It wraps the certificate
 * with the sequence bytes and timestamp in a new CertificatePayload, serializes it and passes it
 * through format-error injection. encrypt returns its input, so the certificate leaves unencrypted
 * once BasePacker adds the header and CRC.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.payload.Response.CertificatePayload;
import com.base.bluetooth.dk.bleClient.FaultInjector;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.linkMgr.NativeDkMgr;
import com.base.bluetooth.utils.LogCommon;
import com.jallatec.iwallsdk.CipherEngine;

public class AppCertPacker extends BasePacker {
    @Override
    public short getCmdId() {
        return CmdType.CMD_A2V_SEND_APP_CERT.getVal();
    }

    @Override
    protected byte[] encrypt(byte[] plainBytes) {
        return plainBytes;
    }

    @Override
    protected byte[] buildPlaintext(byte[] nSeq, byte[] mTimestamp, Object payload) {
        short cmdId = this.getCmdId();
        // dynParam was set by BasePacker.buildFrame from the message's MAC just before this runs,
        // so the DK ID belongs to that link.
        String certUrl = NativeDkMgr.getInstance().getDkAttr(this.dynParam.getDkID()).getCertOUrl();
        byte[] plainPayload = CipherEngine.newInstance(2).exportCert(certUrl);
        LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "AppCertPacker certUrl:" + certUrl);
        CertificatePayload certificatePayload = new CertificatePayload(nSeq, mTimestamp);
        certificatePayload.setCert(plainPayload);
        //inject format error for test
        plainPayload = certificatePayload.toBin();
        plainPayload = FaultInjector.getInstance().injectFormatError(cmdId, plainPayload);
        return plainPayload;
    }
}
