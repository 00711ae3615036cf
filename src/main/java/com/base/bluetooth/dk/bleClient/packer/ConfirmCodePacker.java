/*
 * Builds the connect-confirm message from link state, not from its payload argument. It holds the
 * DK ID, its init-state flag, a padded phone ID, and an 8-byte slice of a digest over the random
 * that BroadcastMatcher stored, so it relies on an earlier successful broadcast match. The result
 * is encrypted with the link's connect key and CipherEngine.cbcIv under CBC with PKCS7 padding.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.payload.Request.ConfirmCodePayload;
import com.base.bluetooth.dk.bleClient.FaultInjector;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.linkMgr.DKParamsMgr;
import com.base.bluetooth.dk.linkMgr.NativeDkMgr;
import com.base.bluetooth.utils.BytesUtil;
import com.base.bluetooth.utils.DeviceUtil;
import com.base.bluetooth.utils.LogCommon;
import com.jallatec.iwallsdk.CipherEngine;

public class ConfirmCodePacker extends BasePacker {
    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    public short getCmdId() {
        return CmdType.CMD_A2V_CONNECT_CONFIRM.getVal();
    }

    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    protected byte[] encrypt(byte[] content) {
        return CipherEngine.newInstance(2).symmEncrypt(content, this.dynParam.getConnectKey(), CipherEngine.cbcIv, "CBC/PKCS7Padding");
    }

    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    protected byte[] buildPlaintext(byte[] nseq, byte[] timestamp, Object payload) {
        short cmdId = getCmdId();
        ConfirmCodePayload confirmCodePayload = new ConfirmCodePayload(nseq, timestamp);
        byte[] digest = wrapDigest(cmdId, DKParamsMgr.getInstance().getBroadCastRnd());
        // The low four bits of the digest's first byte pick the start offset, 0 to 15; e.g. a
        // first byte of 0x3A starts at 10 and takes bytes 10 to 17.
        byte[] sha = BytesUtil.cutbytes(digest, digest[0] & 15, 8);
        confirmCodePayload.setInitState(NativeDkMgr.getInstance().getDkAttr(this.dynParam.getDkID()).isInitState());
        confirmCodePayload.setDkID(BytesUtil.hexStringToBytes(this.dynParam.getDkID()));
        confirmCodePayload.setSha(sha);
        confirmCodePayload.setPhoneId(BytesUtil.fills(BytesUtil.hexStringToBytes(DeviceUtil.getDeviceID()), 8));
        LogCommon.getInstance().log_debug(" >>DK_BLE_CONNECT<< ", "ConFirmCodePacker initState:" + ((int) confirmCodePayload.getInitState()));
        return FaultInjector.getInstance().injectFormatError(cmdId, confirmCodePayload.toBin());
    }
}
