/*
 * Builds the app-factor message. Each build makes a fresh EC key pair, stores it on the link's
 * DynParam, and sends the public key's X and Y coordinates as the factor with sequence number,
 * timestamp, digest and signature. The signature covers nseq, timestamp and factor, made with the
 * mobile certificate private key, and is checked once locally with only a logged result. encrypt
 * returns its input, so this message travels unencrypted.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.payload.Response.FactorPayload;
import com.base.bluetooth.dk.bleClient.FaultInjector;
import com.base.bluetooth.dk.config.MobileParams;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.linkMgr.DynLinkMgr;
import com.base.bluetooth.dk.linkMgr.NativeDkMgr;
import com.base.bluetooth.utils.BytesUtil;
import com.base.bluetooth.utils.LogCommon;
import com.jallatec.iwallsdk.CipherEngine;

import java.security.interfaces.ECPublicKey;

public class AppFactorPacker extends BasePacker {
    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    public short getCmdId() {
        return CmdType.CMD_A2V_SEND_APP_FACTOR.getVal();
    }

    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    protected byte[] encrypt(byte[] content) {
        return content;
    }

    @Override // com.base.bluetooth.dk.bleClient.packer.BasePacker
    protected byte[] buildPlaintext(byte[] nseq, byte[] timestamp, Object content) {
        short cmdId = getCmdId();
        // Each call replaces the previous key pair in DynParam and, through updateDynDK, in
        // DynLinkMgr; pubKeyA below is read from that updated state.
        this.dynParam.initKeyPair(CipherEngine.newInstance(2).genEcKeyPair());
        DynLinkMgr.getInstance().updateDynDK(this.dynParam);
        ECPublicKey pubKeyA = (ECPublicKey) this.dynParam.getPubKeyA();
        // BigInteger.toByteArray can return a leading sign byte or fewer bytes than the coordinate
        // size, so each coordinate passes through trimLast32 before X and Y are joined.
        byte[] factor = BytesUtil.byteMerger(BytesUtil.trimLast32(pubKeyA.getW().getAffineX().toByteArray()), BytesUtil.trimLast32(pubKeyA.getW().getAffineY().toByteArray()));
        byte[] contentAndFactor = BytesUtil.byteMerger(nseq, timestamp, factor);
        byte[] digest = wrapDigest(cmdId, contentAndFactor);
        LogCommon.getInstance().log_debug(" >>DK_BLE_CONNECT<< ", "AppFactorPacker nseq: " + BytesUtil.bytes2HexString(nseq) + ", timestamp: " + BytesUtil.bytes2HexString(timestamp) + ", \nfactorArray x: " + BytesUtil.bytes2HexString(pubKeyA.getW().getAffineX().toByteArray()) + ", \nfactorArray y: " + BytesUtil.bytes2HexString(pubKeyA.getW().getAffineY().toByteArray()));
        LogCommon.getInstance().log_debug(" >>DK_BLE_CONNECT<< ", "AppFactorPacker content: " + BytesUtil.bytes2HexString(BytesUtil.byteMerger(nseq, timestamp, factor)));
        LogCommon.getInstance().log_debug(" >>DK_BLE_CONNECT<< ", "AppFactorPacker digest: " + BytesUtil.bytes2HexString(digest));
        // 70 is the expected total of nseq, timestamp and factor; any other length is only logged,
        // and building continues.
        if (contentAndFactor.length != 70) {
            LogCommon.getInstance().log_error(" >>DK_BLE_CONNECT<< ", "AppFactorPacker contentLen error");
        }
        String certUUrl = NativeDkMgr.getInstance().getDkAttr(this.dynParam.getDkID()).getCertOUrl();
        LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "AppFactorPacker certUrl: " + certUUrl);
        byte[] sign = CipherEngine.newInstance(2).sign(certUUrl, contentAndFactor, MobileParams.priKeyCertA);
        LogCommon.getInstance().log_debug(" >>DK_BLE_CONNECT<< ", "AppFactorPacker sign: " + BytesUtil.bytes2HexString(sign));
        // The verify result is only logged and does not stop the build, so the signature is sent
        // either way.
        boolean signOk = CipherEngine.newInstance(2).verify(certUUrl, contentAndFactor, sign, null);
        LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "AppFactorPacker verify: " + signOk);
        FactorPayload factorPayload = new FactorPayload(nseq, timestamp);
        factorPayload.setFactor(factor);
        factorPayload.setDigest(digest);
        // The signature and then the whole serialized payload pass the fault hooks, which change
        // them only when debugging targets this command.
        factorPayload.setSignature(FaultInjector.getInstance().injectVerifyError(cmdId, sign));
        return FaultInjector.getInstance().injectFormatError(cmdId, factorPayload.toBin());
    }
}
